// Stand-in for play-services-appset's storage exception (not served).
package app.transport2;

public class ErrorInfo extends Exception {
    public ErrorInfo(String message) {
        super(message);
    }
}
