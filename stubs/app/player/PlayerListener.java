// Stand-in for Media3's ExoPlayerImpl.ComponentListener (not served).
package app.player;

public class PlayerListener {
    public PlayerImpl player;
}
