// Stand-in for the Google datatransport internal JsonDataEncoder (not served).
package jsonencoding;

public class JsonDataEncoder {
    public Object objectEncoders;
    public Object valueEncoders;
    public Object fallbackEncoder;
    public Object ignoreNullValues;
}
