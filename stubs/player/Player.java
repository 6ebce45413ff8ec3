// Stand-in for the media3 (ExoPlayer) internal Player (not served).
package player;

public class Player {
    public int pendingUpdates;
    public Object pendingReason;
    public boolean hasPendingChange;
    public PlayerState currentState;
    public int maskingIndex;
    public long maskingPositionMs;
    public java.util.List holders;
    public timeline.Window window;

    public void applyState(Object a0, int a1, boolean a2, Object a3, long a4, int a5, boolean a6) {
    }
}
