// Stand-in for the Google Play services base/tasks internal f_2 (not served).
package pb;

public class f_2 extends RuntimeException {
}
