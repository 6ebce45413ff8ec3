// Stand-in for the Google Play services base/tasks internal UseCase (not served).
package app.tasks;

public class UseCase {
}
