// Stand-in for an SDK-internal state value (not served).
package state;

public class StateChange {
}
