// Stand-in for Media3's EventDispatcher posting runnable (not served).
package app.media;

public class DispatchEvent implements Runnable {
    public final EventDispatcher dispatcher;
    public final AudioEvent event;
    public final int kind;

    public DispatchEvent(EventDispatcher dispatcher, AudioEvent event, int kind) {
        this.dispatcher = dispatcher;
        this.event = event;
        this.kind = kind;
    }

    /**
     * Empty; Media3's runnable calls the listener.
     */
    @Override
    public void run() {
    }
}
