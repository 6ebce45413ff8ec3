// Stand-in for Firebase RTDB's ChildKey (not served).
package database;

public class Path {
    public final String key;

    public Path(String key) {
        this.key = key;
    }

    public static Path fromString(String key) {
        return new Path(key);
    }
}
