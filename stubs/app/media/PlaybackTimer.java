// Stand-in for the media3 (ExoPlayer) internal PlaybackTimer (not served).
package app.media;

public class PlaybackTimer {
    public long timeSinceSave;
    public State state;

    public static class State {
        public Object value;
    }
}
