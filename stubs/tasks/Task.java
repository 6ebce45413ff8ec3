// Stand-in for the Play Tasks Task of the In-App Review flow, as the app's merged code builds it (the served Task is abstract, so it cannot stand here).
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

    /**
     * The listener is dropped and never called.
     */
    public void addOnCompleteListener(Object a0) {
    }
}
