// Stand-in for an R8-merged SDK internal RunnableHolder (not served).
package app.component;

public class RunnableHolder {
    public Runnable pending;
}
