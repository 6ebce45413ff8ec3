// Stand-in for a CameraX internal (completer callback) (not served).
package sync;

public interface SyncCallback {
    void clearCallback();
}
