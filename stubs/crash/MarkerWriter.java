// Stand-in for Crashlytics' FileStore marker directory holder (not served).
package crash;

public class MarkerWriter {
    public Object directory;
}
