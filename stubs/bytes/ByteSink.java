// Stand-in for okio Buffer (okio not served).
package bytes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class ByteSink {
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int skip;

    public void writeByte(int b) {
        out.write(b);
    }

    public void writeRange(int begin, int end, String text) {
        byte[] bytes = text.substring(begin, end).getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    public void skipByte() {
        skip++;
    }

    public ByteSequence readSequence() {
        byte[] all = out.toByteArray();
        byte[] rest = java.util.Arrays.copyOfRange(all, Math.min(skip, all.length), all.length);
        out = new ByteArrayOutputStream();
        skip = 0;
        return new ByteSequence(rest);
    }
}
