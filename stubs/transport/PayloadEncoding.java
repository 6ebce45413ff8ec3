// Stand-in for a Firebase datatransport internal (Encoding) (not served).
package transport;

public class PayloadEncoding {
}
