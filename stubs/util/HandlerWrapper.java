// Stand-in for a Media3 (ExoPlayer 1.8.0) internal SystemHandlerWrapper (not served).
package util;

import android.os.Handler;

public class HandlerWrapper {
    public final Handler androidHandler;

    public HandlerWrapper(Handler handler) {
        this.androidHandler = handler;
    }

    public HandlerMessage obtainMessage(int what, Object obj) {
        HandlerMessage message = new HandlerMessage();
        // Leaves message null; Media3 wraps a real handler Message.
        message.message = null;
        return message;
    }

    public boolean post(Runnable runnable) {
        return androidHandler.post(runnable);
    }

    public static HandlerMessage obtainMessageHolder() {
        return new HandlerMessage();
    }
}
