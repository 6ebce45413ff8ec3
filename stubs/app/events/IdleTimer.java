// Stand-in for Play services measurement's engagement idle timer (not served).
package app.events;

public class IdleTimer {
    public long lastUpdate;

    public void update(long elapsedRealtime) {
        this.lastUpdate = elapsedRealtime;
    }
}
