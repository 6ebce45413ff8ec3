// Stand-in for play-services-basement's GoogleApiAvailabilityLight (R8-renamed internal).
package availability;

public class Availability {
    public static final Availability INSTANCE = new Availability();
}
