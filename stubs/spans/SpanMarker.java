// Stand-in for emoji2's TypefaceEmojiSpan (not served).
package spans;

public class SpanMarker {
    public SpanMarker(SpanStyle style) {
    }
}
