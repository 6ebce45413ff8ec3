// Stand-in for an unknown SDK broadcast handler (not served).
package handlers;

public class BroadcastHandler {
    public static void handle(BroadcastHandler handler) {
    }
}
