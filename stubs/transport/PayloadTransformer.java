// Stand-in for a Firebase datatransport internal (Transformer) (not served).
package transport;

public interface PayloadTransformer {
    Object apply(Object payload);
}
