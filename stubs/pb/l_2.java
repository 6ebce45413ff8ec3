// Stand-in for the Google Play services base/tasks internal l_2 (not served).
package pb;

public class l_2 {
    public Object Z = new Object();

    public Object t0;
}
