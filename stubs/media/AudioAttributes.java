// Stand-in for a Media3 (ExoPlayer 1.8.0) internal AudioAttributes (not served).
package media;

public class AudioAttributes {
    public final int usage;

    public AudioAttributes(int usage) {
        this.usage = usage;
    }
}
