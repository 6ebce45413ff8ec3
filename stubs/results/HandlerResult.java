// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorHandle (not served).
package results;

public class HandlerResult {
    public final int kind;

    public HandlerResult(int kind) {
        this.kind = kind;
    }
}
