// Stand-in for a Media3 subtitle helper (not served).
package query;

import subtitle.ParsedSubtitle;
import subtitle.TextParser;

public final class FrameDecoder {
    public static ParsedSubtitle decode(TextParser parser, byte[] data, int length) {
        return new ParsedSubtitle();
    }
}
