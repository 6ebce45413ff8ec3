// Stand-in for the Firebase Realtime Database's OutstandingListen (not served).
package connection;

import app.events.DispatchTask;

import realtime.ListenHandler;

public class PendingListen {
    public final DispatchTask callback;
    public final ListenQuery query;
    public final Long tag;
    public final ListenHandler handler;

    public PendingListen(DispatchTask callback, ListenQuery query, Long tag, ListenHandler handler) {
        this.callback = callback;
        this.query = query;
        this.tag = tag;
        this.handler = handler;
    }
}
