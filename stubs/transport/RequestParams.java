// Stand-in for the Google datatransport internal RequestParams (not served).
package transport;

public class RequestParams {
    public Object url;
    public Object apiKey;
    public Object body;
}
