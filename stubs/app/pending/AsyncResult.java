// Stand-in for the Firebase Realtime Database internal AsyncResult (not served).
package app.pending;

public class AsyncResult {
    public void addOnSuccessListener(Object a0, Object a1) {
    }

    public void addOnFailureListener(Object a0, Object a1) {
    }
}
