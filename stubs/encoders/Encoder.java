// Stand-in for firebase-encoders' Encoder (not served).
package encoders;

public interface Encoder {
    void encode(Object value, Object context) throws java.io.IOException;
}
