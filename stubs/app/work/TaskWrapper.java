// Stand-in for a library wrapper that holds a future (not served).
package app.work;

public class TaskWrapper {
    public Object future;
}
