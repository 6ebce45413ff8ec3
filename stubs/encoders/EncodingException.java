// Stand-in for the Google datatransport internal EncodingException (not served).
package encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
