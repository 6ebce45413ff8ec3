// Stand-in for a Media3 internal (state change event) (not served).
package format;

public class StateChange {
}
