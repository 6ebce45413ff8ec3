// Stand-in for Media3's Consumer (not served).
package app.broadcast;

public interface ValueConsumer {
    void accept(Object value);
}
