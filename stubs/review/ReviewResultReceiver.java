// Stand-in for the Play In-App Review API ReviewResultReceiver (not served).
package review;

public class ReviewResultReceiver extends android.os.ResultReceiver {
    public ReviewResultReceiver(android.os.Handler handler, tasks.TaskSource source) {
        super(handler);
    }
}
