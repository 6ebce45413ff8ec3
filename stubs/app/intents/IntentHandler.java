// Stand-in for a library intent handler (not served).
package app.intents;

public interface IntentHandler {
    void handle(android.content.Intent intent);
}
