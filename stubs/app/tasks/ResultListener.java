// Stand-in for the Google Play services base/tasks internal ResultListener (not served).
package app.tasks;

public interface ResultListener {
    void onResult(Object a0);
}
