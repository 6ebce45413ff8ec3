// Stand-in for a Media3 (ExoPlayer 1.8.0) internal BandwidthMeter (not served).
package bandwidth;

public class BandwidthMeter {

}
