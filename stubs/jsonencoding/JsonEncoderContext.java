// Stand-in for the Google datatransport internal JsonEncoderContext (not served).
package jsonencoding;

public class JsonEncoderContext {
    public JsonEncoderContext(Object a0, Object a1, Object a2, Object a3, Object a4) {
    }

    public void encode(Object a0) {
    }

    public void finish() {
    }

    public android.util.JsonWriter jsonWriter;
}
