// Stand-in for an unidentified library message handler (not served).
package handlers;

public interface Handler2 {
    void handle(messages.Message message);
}
