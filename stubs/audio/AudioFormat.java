// Stand-in for Media3's AudioProcessor.AudioFormat (not served).
package audio;

public class AudioFormat {
    public static final AudioFormat NOT_SET = new AudioFormat();
}
