// Stand-in for Media3's SilenceSkippingAudioProcessor (not served).
package audiosink;

public class SilenceSkipper implements audio.AudioProcessor {
}
