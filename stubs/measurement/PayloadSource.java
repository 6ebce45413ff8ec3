// Stand-in for a Play services measurement interface (not served).
package measurement;

public interface PayloadSource {
}
