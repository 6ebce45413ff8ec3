// Stand-in for firebase-encoders' ObjectEncoder (not served).
package encoders;

public interface ObjectEncoder extends Encoder {
}
