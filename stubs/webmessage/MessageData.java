// Stand-in for androidx.webkit WebMessageCompat (not served).
package webmessage;

public class MessageData {
    public final int type;
    public final String data;
    public final byte[] bytes;

    public MessageData(String data) {
        this.type = 0;
        this.data = data;
        this.bytes = null;
    }

    public MessageData(byte[] bytes) {
        this.type = 1;
        this.data = null;
        this.bytes = bytes;
    }
}
