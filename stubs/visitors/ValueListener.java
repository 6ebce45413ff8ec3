// Stand-in for a Firebase Realtime Database internal (tree fold visitor) (not served).
package visitors;

import realtime.Codec;

public interface ValueListener {
    Object applyResult(Codec codec, Object value, Object accumulated);
}
