// Stand-in for the Play In-App Review API Task (not served).
package tasks;

public class Task {
    public boolean isSuccessful() {
        return false;
    }

    public Object getResult() {
        return null;
    }

    public Object getException() {
        return null;
    }

    public void addOnCompleteListener(Object a0) {
    }
}
