// Stand-in for a Media3 internal (TtmlNode) (not served).
package ttml;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class TimedTextNode {
    public String regionId;

    /**
     * Empty here; Media3's TtmlNode walks its children.
     */
    public void collectImages(long timeUs, String regionId, List out) {
    }

    public void collectText(long timeUs, boolean descendsPNode, String regionId, Map out) {
    }

    public void applyStyles(long timeUs, Map globalStyles, Map regions, String regionId, Map out) {
    }

    public void collectEventTimes(TreeSet out, boolean descendsPNode) {
    }
}
