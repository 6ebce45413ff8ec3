// Stand-in for the Google Play services base/tasks internal CallbackResult (not served).
package app.tasks;

public class CallbackResult {
}
