// Stand-in for Firebase RTDB's IndexedNode (not served).
package nodes;

public class Result {
}
