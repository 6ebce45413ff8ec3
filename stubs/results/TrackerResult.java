// Stand-in for a Play Core app-update internal (task result) (not served).
package results;

public class TrackerResult {
    public int kind;
}
