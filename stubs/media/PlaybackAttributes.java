// Stand-in for Media3 AudioAttributes (not served).
package media;

public class PlaybackAttributes {
}
