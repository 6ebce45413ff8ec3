// Stand-in for datatransport's WorkInitializer (not served).
package workinit;

public class WorkInitializer {
}
