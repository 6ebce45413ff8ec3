// Stand-in for the Play Tasks TaskCompletionSource of the In-App Review flow, holding the Task stand-in (the served one makes only real Tasks).
package tasks;

public class TaskSource {
    public tasks.Task task;
}
