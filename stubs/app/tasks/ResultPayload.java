// Stand-in for the Google Play services base/tasks internal ResultPayload (not served).
package app.tasks;

public class ResultPayload {
}
