// Stand-in for media3's handler-thread supplier (not served).
package codec;

public class HandlerThreadSupplier {
    public Object get() {
        return null;
    }
}
