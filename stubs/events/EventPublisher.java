// Stand-in for a Firebase components internal (Publisher) (not served).
package events;

public interface EventPublisher {
}
