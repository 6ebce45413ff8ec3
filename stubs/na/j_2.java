// Stand-in for the Google Play services base/tasks internal j_2 (not served).
package na;

public class j_2 {
}
