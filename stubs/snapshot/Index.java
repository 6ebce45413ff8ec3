// Stand-in for Firebase RTDB's Index (not served).
package snapshot;

public class Index {
}
