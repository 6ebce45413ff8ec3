// Stand-in for the Firebase Realtime Database's PersistentConnectionImpl (not served).
package connection;

import java.util.HashMap;
import java.util.Map;

import logging.DebugLog;

public class SyncConnection {
    public final HashMap listens = new HashMap();
    public final DebugLog logger = new DebugLog();

    /**
     * Always reports being disconnected, and the send methods do nothing, while Firebase keeps a
     * live server connection.
     */
    public boolean isConnected() {
        return false;
    }

    public void sendListen(PendingListen listen) {
    }

    public void doIdleCheck() {
    }

    public PendingListen removeListen(ListenQuery query) {
        return (PendingListen) listens.remove(query);
    }

    public void sendAction(String action, boolean isSensitive, Map data, Object onComplete) {
    }
}
