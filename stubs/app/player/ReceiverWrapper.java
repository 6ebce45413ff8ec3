// Stand-in for the media3 (ExoPlayer) internal ReceiverWrapper (not served).
package app.player;

public class ReceiverWrapper extends android.content.BroadcastReceiver {
    public Config config;
    public Owner owner;

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }

    public static class Config {
        public boolean active;
    }

    public static class Owner {
        public PlayerImpl player;
    }

    public static class PlayerImpl {
        public void updateState(int state, boolean playWhenReady) {
        }
    }
}
