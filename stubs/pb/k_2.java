// Stand-in for the Google Play services base/tasks internal k_2 (not served).
package pb;

public class k_2 {
}
