// Stand-in for the Play In-App Review API ReviewResultReceiver (not served).
package review;

public class ReviewResultReceiver {
    public ReviewResultReceiver() {
    }

    public ReviewResultReceiver(Object a0, Object a1) {
    }

}
