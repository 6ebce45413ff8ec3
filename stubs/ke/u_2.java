// Stand-in for the Google Play services base/tasks internal u_2 (not served).
package ke;

public class u_2 {
    public u_2() {
    }

    public u_2(Object a0) {
    }

    public android.content.Context b;
}
