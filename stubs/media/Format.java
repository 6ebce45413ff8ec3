// Stand-in for Media3's Format (not served).
package media;

public class Format {
    public Object drmInitData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
}
