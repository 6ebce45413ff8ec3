// Stand-in for the Google Analytics for Firebase (measurement) internal e_2 (not served).
package lb;

public class e_2 {
}
