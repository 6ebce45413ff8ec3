// Stand-in for a Firebase Realtime Database internal (event sink) (not served).
package realtime;

import nodes.Node;

public class RealtimeSink {
    public void emit(Node node) {
    }
}
