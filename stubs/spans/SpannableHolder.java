// Stand-in for emoji2's UnprecomputeTextOnModificationSpannable (not served).
package spans;

public class SpannableHolder {
    public SpannableHolder(android.text.Spannable spannable) {
    }

    /**
     * The span is dropped; emoji2 sets it on the text.
     */
    public void setSpan(Object span, int start, int end, int flags) {
    }
}
