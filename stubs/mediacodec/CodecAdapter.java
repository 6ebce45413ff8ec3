// Stand-in for Media3's MediaCodecAdapter (not served).
package mediacodec;

public interface CodecAdapter {
}
