// Stand-in for an unidentified library request (not served).
package realtime;

public class RequestParams {
}
