// Stand-in for a media3 codec tracker type (not served).
package tracking;

public class Tracker {
}
