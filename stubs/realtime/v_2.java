// Stand-in for the Firebase Realtime Database internal v_2 (not served).
package realtime;

public class v_2 {
    public Object f;
}
