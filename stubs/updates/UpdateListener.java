// Stand-in for the app's InstallStateUpdatedListener as the Play Core registry sees it (also named tracker.TrackerListener) (not served).
package updates;

import com.velredor.santa.santatracker.activity.TrackerActivity;

public class UpdateListener {
    public final TrackerActivity activity;

    public UpdateListener(TrackerActivity activity) {
        this.activity = activity;
    }
}
