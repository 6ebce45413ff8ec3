// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (not served).
package spans;

public interface SpanApplier {
    boolean applySpan(CharSequence text, int start, int end, SpanStyle style);

    Object getResult();
}
