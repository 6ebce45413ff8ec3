// Stand-in for a Firebase components internal (RestrictedPublisher) (not served).
package components;

public class FilteredPublisher {
}
