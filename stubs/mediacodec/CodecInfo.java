// Stand-in for Media3's MediaCodecInfo (not served).
package mediacodec;

public class CodecInfo {
    public String name;
    public boolean detachedSurfaceSupported;
}
