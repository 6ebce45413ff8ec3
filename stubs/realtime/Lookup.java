// Stand-in for an unidentified library marker interface (not served).
package realtime;

public interface Lookup {
}
