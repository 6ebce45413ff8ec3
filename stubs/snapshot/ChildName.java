// Stand-in for Firebase RTDB ChildKey (R8-renamed internal).
package snapshot;

public class ChildName {
    public final String key;

    public ChildName(String key) {
        this.key = key;
    }
}
