// Stand-in for a Firebase components internal (RestrictedPublisher) (not served).
package components;

import events.EventPublisher;

import java.util.Set;

public class FilteredPublisher implements EventPublisher {
    public final Set allowedEvents;
    public final EventPublisher delegate;

    public FilteredPublisher(Set allowedEvents, EventPublisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }
}
