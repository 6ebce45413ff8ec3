// Stand-in for the Google datatransport internal RequestParams (not served).
package transport;

public class RequestParams {
}
