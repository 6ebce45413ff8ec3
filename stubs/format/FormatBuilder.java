// Stand-in for Media3's Format.Builder (not served).
package format;

public class FormatBuilder {
    public String containerMimeType;
    public String sampleMimeType;
    public long subsampleOffset = Long.MAX_VALUE;

    public String mimeType;

    public String language;

    public int channel;

    public java.util.List initData;
}
