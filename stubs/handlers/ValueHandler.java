// Stand-in for an SDK internal callback interface (merged, no members used) (not served).
package handlers;

public interface ValueHandler {
}
