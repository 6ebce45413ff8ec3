// Stand-in for Media3's WebvttCueParser (not served).
package vtt;

import java.util.List;
import java.util.regex.Pattern;

public final class CueParser {
    public static final Pattern HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    public static void parseSettings(String settings, CueInfoBuilder builder) {
    }

    /**
     * Returns raw markup; Media3 parses tags into spans.
     */
    public static CharSequence parseText(String id, String markup, List styles) {
        return markup;
    }
}
