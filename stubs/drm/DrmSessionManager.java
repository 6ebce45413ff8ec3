// Stand-in for Media3's DrmSessionManager (not served).
package drm;

import android.os.Looper;
import app.santa.wrapper.DispatchWrapper;
import media.Format;
import transport.PlayerId;

public interface DrmSessionManager {
    int getCryptoType(Format format);

    SessionReference preacquireSession(DrmEventDispatcher eventDispatcher, Format format);

    /**
     * Returns a DispatchWrapper where Media3 returns a DrmSession.
     */
    DispatchWrapper acquireSession(DrmEventDispatcher eventDispatcher, Format format);

    void prepare();

    void setPlayer(Looper looper, PlayerId playerId);

    void release();
}
