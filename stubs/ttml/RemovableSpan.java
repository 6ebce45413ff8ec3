// Stand-in for a Media3 internal (TTML DeleteTextSpan) (not served).
package ttml;

public class RemovableSpan {
}
