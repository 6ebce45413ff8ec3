// Stand-in for the Play In-App Review manager internals (ReviewClient) (not served).
package support;

public class ReviewClient {
    public Object handler;
    public Object client;

    // Play Review's manager is built around its inner client (MultiTypeHolder kind 7).
    public ReviewClient(Object client) {
        this.client = client;
    }
}
