// Stand-in for a Media3 internal (VideoSink.Listener) (not served).
package video;

public interface PlayerListener {
    void notifySurfaceRedraw();

    void resetPlayer();

    void stopPlayback();
}
