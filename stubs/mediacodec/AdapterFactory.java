// Stand-in for Media3's MediaCodecAdapter.Factory (not served).
package mediacodec;

public interface AdapterFactory {
    CodecAdapter createAdapter(config.CodecConfig configuration) throws java.io.IOException;
}
