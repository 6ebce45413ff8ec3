// Stand-in for a Play services tasks internal (not served).
package app.tasks;

public class TaskRef {
    public Object state;
}
