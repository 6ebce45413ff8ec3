// Stand-in for Play services measurement's two-second "app went to background" runnable (not served).
package app.events;

import app.ui.TaskHandler;

public final class TimerRunnable implements Runnable {
    public final TaskHandler owner;
    public final long wallTime;
    public final long elapsedTime;

    public TimerRunnable(TaskHandler owner, long wallTime, long elapsedTime) {
        this.owner = owner;
        this.wallTime = wallTime;
        this.elapsedTime = elapsedTime;
    }

    @Override
    public void run() {
    }
}
