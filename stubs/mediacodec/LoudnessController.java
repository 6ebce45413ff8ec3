// Stand-in for Media3's LoudnessCodecController (not served).
package mediacodec;

public class LoudnessController {
}
