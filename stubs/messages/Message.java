// Stand-in for an unidentified library message (not served).
package messages;

public class Message {
}
