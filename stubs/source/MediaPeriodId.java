// Stand-in for Media3's MediaPeriodId (not served).
package source;

public class MediaPeriodId {
}
