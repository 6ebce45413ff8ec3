// Stand-in for the Firebase Realtime Database internal NodeList (not served).
package nodes;

public class NodeList {
    public Object getValue(boolean a0) {
        return null;
    }
}
