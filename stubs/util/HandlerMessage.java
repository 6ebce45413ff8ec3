// Stand-in for a Media3 (ExoPlayer 1.8.0) internal SystemHandlerWrapper.SystemMessage (not served).
package util;

import android.os.Message;

public class HandlerMessage {
    public Message message;

    // The internal player is not real: its messages are dropped.
    public void sendToTarget() {
        message = null;
    }
}
