// Stand-in for an unidentified library operation target (not served).
package target;

public interface OperationTarget {
}
