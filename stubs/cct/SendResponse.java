// Stand-in for the Google datatransport internal SendResponse (not served).
package cct;

public class SendResponse {
    public SendResponse(int a0, Object a1, long a2) {
    }
}
