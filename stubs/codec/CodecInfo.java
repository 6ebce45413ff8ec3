// Stand-in for media3's MediaCodecInfo (not served).
package codec;

public class CodecInfo {
    public String name;
    public boolean secure;
    public boolean detachedSurfaceSupported;
}
