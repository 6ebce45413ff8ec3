// Stand-in for a Firebase datatransport internal (EncodedPayload) (not served).
package transportruntime;

import transport.PayloadEncoding;

public class EncodedData {
    public EncodedData(PayloadEncoding encoding, byte[] bytes) {
    }
}
