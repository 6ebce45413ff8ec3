// Stand-in for a Google Mobile Ads SDK internal interface (not served).
package callbacks;

public interface ResultHandler {
    Object createAdRequest();
}
