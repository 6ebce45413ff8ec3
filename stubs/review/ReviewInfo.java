// Stand-in for the Play In-App Review API ReviewInfo (the served class cannot be extended: its abstract methods are package-private).
package review;

public class ReviewInfo {
}
