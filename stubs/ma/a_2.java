// Stand-in for the Google Play services base/tasks internal a_2 (not served).
package ma;

public class a_2 {
}
