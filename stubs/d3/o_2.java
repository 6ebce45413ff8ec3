// Stand-in for the Firebase Realtime Database internal o_2 (not served).
package d3;

public class o_2 {
    public Object c(Object visitor) {
        return null;
    }
}
