// Stand-in for androidx.activity's ReportFullyDrawn executor state (RunnableHolder) (not served).
package app.component;

public class RunnableHolder {
    public Runnable pending;
}
