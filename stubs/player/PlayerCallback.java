// Stand-in for the media3 (ExoPlayer) internal PlayerCallback (not served).
package player;

public class PlayerCallback {
    public Owner owner;

    public static class Owner {
        public analytics.AnalyticsCollector analyticsCollector;
    }
}
