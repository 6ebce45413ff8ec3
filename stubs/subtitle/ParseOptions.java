// Stand-in for Media3's SubtitleParser.OutputOptions (not served).
package subtitle;

public class ParseOptions {
}
