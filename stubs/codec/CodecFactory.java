// Stand-in for media3's MediaCodecAdapter.Factory (not served).
package codec;

public interface CodecFactory {
    Object createCodec(camera.CodecRequest request) throws java.io.IOException;
}
