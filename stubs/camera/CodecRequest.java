// Stand-in for media3's MediaCodecAdapter.Configuration (not served).
package camera;

public class CodecRequest {
    public Object info;
    public Object callback;
    public Object surface;
    public Object format;
    public Object crypto;
}
