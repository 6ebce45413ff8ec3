// Stand-in for a Firebase datatransport internal (Event) (not served).
package transport;

public class TransportEvent {
    public Object payload;
    public Object priority;
    public ProductInfo productInfo;
}
