// Stand-in for a Media3 internal (Format) (not served).
package format;

public class SubtitleFormat {
    public final FormatBuilder builder;

    public SubtitleFormat(FormatBuilder builder) {
        this.builder = builder;
    }
}
