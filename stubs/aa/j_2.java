// Stand-in for the Firebase Realtime Database internal j_2 (not served).
package aa;

public class j_2 {
    public Object c;
}
