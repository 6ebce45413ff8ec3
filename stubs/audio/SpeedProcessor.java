// Stand-in for Media3's SonicAudioProcessor (not served).
package audio;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class SpeedProcessor implements AudioProcessor {
    public float speed;
    public float pitch;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public AudioFormat inputFormat;
    public AudioFormat outputFormat;
    public ByteBuffer buffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
}
