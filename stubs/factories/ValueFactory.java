// Stand-in for a Dagger Factory (merged, no members used) (not served).
package factories;

public interface ValueFactory {
}
