// Stand-in for the Google Play services base/tasks internal y_2 (not served).
package ma;

public class y_2 {
    public ka.b_2 b;
    public int a;
}
