// Stand-in for emoji2's TypefaceEmojiRasterizer (not served).
package spans;

public class SpanStyle {
    public int flags;
}
