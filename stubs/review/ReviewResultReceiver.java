// Stand-in for the Play In-App Review API ReviewResultReceiver (an internal class of the served jar, under another name).
package review;

public class ReviewResultReceiver extends android.os.ResultReceiver {
    public ReviewResultReceiver(android.os.Handler handler, tasks.TaskSource source) {
        super(handler);
    }
}
