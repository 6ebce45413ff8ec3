// Stand-in for a Media3 (ExoPlayer 1.8.0) internal Player.Events (not served).
package media;

public class PlayerEvent {

}
