// Stand-in for Firebase RTDB's DataEvent (not served).
package changes;

public class ChainTask {
    public ChainTask(realtime.Registration registration, events.EventTask task) {
    }
}
