// Stand-in for the Google Play services base/tasks internal Event (not served).
package app.tasks;

public class Event {
}
