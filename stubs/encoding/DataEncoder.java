// Stand-in for the Google datatransport internal DataEncoder (not served).
package encoding;

public class DataEncoder {
    public Object jsonEncoder;
}
