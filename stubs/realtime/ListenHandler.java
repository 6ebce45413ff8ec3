// Stand-in for the Firebase Realtime Database's listen completion interface (not served).
package realtime;

public interface ListenHandler {
}
