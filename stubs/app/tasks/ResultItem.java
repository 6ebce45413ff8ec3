// Stand-in for the Google Play services base/tasks internal ResultItem (not served).
package app.tasks;

public class ResultItem {
}
