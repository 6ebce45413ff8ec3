// Stand-in for the Firebase Realtime Database internal Codec (not served).
package realtime;

public class Codec {
    public int start;
    public boolean isEmpty() {
        return false;
    }
    public long end;
    public Object pieces;
}
