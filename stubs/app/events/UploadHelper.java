// Stand-in for Play services measurement's sGTM upload helper (not served).
package app.events;

public class UploadHelper {
    public final MeasurementService parent;

    public UploadHelper(MeasurementService parent) {
        this.parent = parent;
    }

    public static boolean isExcluded(String appId) {
        return false;
    }

    public void checkOnWorkerThread() {
    }
}
