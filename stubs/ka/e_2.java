// Stand-in for the Google Play services base/tasks internal e_2 (not served).
package ka;

public class e_2 {
}
