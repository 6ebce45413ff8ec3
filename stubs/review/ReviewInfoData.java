// Stand-in for the Play In-App Review API ReviewInfoData (an internal class of the served jar, under another name).
package review;

public class ReviewInfoData extends ReviewInfo {
    public boolean isNoOp;
    public android.app.PendingIntent confirmationIntent;
}
