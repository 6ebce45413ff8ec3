// Stand-in for Firebase RTDB's Path (not served).
package snapshot;

public class Path {
}
