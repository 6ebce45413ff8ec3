// Stand-in for Media3's SynchronousMediaCodecAdapter (not served).
package mediacodec;

/**
 * Only holds both; Media3's adapter also runs and releases the codec.
 */
public class SyncCodecAdapter implements CodecAdapter {
    public final android.media.MediaCodec codec;
    public final LoudnessController loudnessController;

    public SyncCodecAdapter(android.media.MediaCodec codec, LoudnessController loudnessController) {
        this.codec = codec;
        this.loudnessController = loudnessController;
    }
}
