// Stand-in for the Play In-App Review API ReviewInfo (not served).
package review;

public class ReviewInfo {
}
