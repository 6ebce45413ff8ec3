// Stand-in for the Play In-App Review API ReviewInfoData (not served).
package review;

public class ReviewInfoData extends ReviewInfo {
    public boolean isNoOp;
    public android.app.PendingIntent confirmationIntent;
}
