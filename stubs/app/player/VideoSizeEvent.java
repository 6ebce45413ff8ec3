// Stand-in for Media3's onVideoSizeChanged listener event (not served).
package app.player;

public class VideoSizeEvent {
    public final app.mediacommon.VideoSize videoSize;

    public VideoSizeEvent(app.mediacommon.VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
