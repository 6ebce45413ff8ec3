// Stand-in for Media3's MediaCodecVideoRenderer (not served).
package app.video;

public class VideoRenderer {
    public app.media.EventDispatcher eventDispatcher = new app.media.EventDispatcher();
}
