// Stand-in for Media3 MediaCodecVideoRenderer (event handler) (not served).
package media;

import android.os.Handler;

public class MediaRenderer {
    public Handler handler;
}
