// Stand-in for a Google Mobile Ads SDK internal (ad-request callback holder; not served).
package adloader;

public class ListCallback {
    public Object adClient;
    public Object logger;
}
