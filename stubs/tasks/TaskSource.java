// Stand-in for the Play In-App Review API TaskSource (not served).
package tasks;

public class TaskSource {
    public tasks.Task task;
}
