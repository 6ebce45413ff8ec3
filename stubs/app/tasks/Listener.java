// Stand-in for an unidentified R8-merged internal Listener (not served).
package app.tasks;

public class Listener {
    public void onEvent(Object a0) {
    }
}
