// Stand-in for the Firebase Realtime Database's Tag (not served).
package realtime;

public class ListenTag {
    public long number;
}
