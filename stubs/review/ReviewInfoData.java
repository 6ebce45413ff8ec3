// Stand-in for the Play In-App Review API ReviewInfoData (not served).
package review;

public class ReviewInfoData {
    public boolean isNoOp;
    public Object confirmationIntent;
}
