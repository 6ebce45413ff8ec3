// Stand-in for Firebase RTDB's DataSnapshot (not served).
package events;

public class EventTask {
    public EventTask(int kind, refs.ExecutorTask ref, Object node) {
    }
}
