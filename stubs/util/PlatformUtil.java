// Stand-in for a Media3 (ExoPlayer 1.8.0) internal Util (not served).
package util;

public class PlatformUtil {
    public static final String DEVICE_DEBUG_INFO = android.os.Build.DEVICE + ", " + android.os.Build.MODEL;

    public static long msToUs(long timeMs) {
        // Unlike Media3, Long.MIN_VALUE is multiplied here, not passed through.
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000L;
    }
}
