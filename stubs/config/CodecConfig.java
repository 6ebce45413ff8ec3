// Stand-in for Media3's MediaCodecAdapter.Configuration (not served).
package config;

public class CodecConfig {
    public Object codecInfo;
    public Object surface;
    public Object mediaFormat;
    public Object crypto;
    public Object loudnessController;
}
