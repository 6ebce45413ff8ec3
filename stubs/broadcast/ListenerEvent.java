// Stand-in for Media3's ListenerSet.Event (not served).
package broadcast;

public interface ListenerEvent {
    void invoke(Object listener);
}
