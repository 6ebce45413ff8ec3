// Stand-in for the Google Play services base/tasks internal Listener (not served).
package app.tasks;

public class Listener {
    public static void onEvent(Object a0) {
    }
}
