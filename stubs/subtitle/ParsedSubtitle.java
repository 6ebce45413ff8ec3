// Stand-in for Media3's Subtitle (not served).
package subtitle;

public class ParsedSubtitle {
}
