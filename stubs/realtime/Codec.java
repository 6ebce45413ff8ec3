// Stand-in for the Firebase Realtime Database internal Codec (not served).
package realtime;

public class Codec {
    public int start;

    public boolean isEmpty() {
        return false;
    }

    public long end;
    public Piece[] pieces;

    public static class Piece {
        public String name;
    }
}
