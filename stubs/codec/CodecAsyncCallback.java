// Stand-in for media3's AsynchronousMediaCodecCallback (not served).
package codec;

public class CodecAsyncCallback {
    public CodecAsyncCallback(android.media.MediaCodec codec, android.os.HandlerThread thread) {
    }
}
