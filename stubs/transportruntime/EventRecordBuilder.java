// Stand-in for a Firebase datatransport internal (EventInternal.Builder) (not served).
package transportruntime;

import java.util.Map;

public class EventRecordBuilder {
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EncodedData encodedPayload;
    public Integer code;
    public Integer productId;

    public EventRecord build() {
        return new EventRecord();
    }
}
