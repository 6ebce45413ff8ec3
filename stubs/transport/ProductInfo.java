// Stand-in for a Firebase datatransport internal (ProductData) (not served).
package transport;

public class ProductInfo {
    public Integer productId;
}
