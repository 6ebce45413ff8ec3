// Stand-in for Firebase RTDB's Index (not served).
package nodes;

public class Key {
}
