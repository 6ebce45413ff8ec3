// Stand-in for Play services' RemoteCall (not served).
package handlers;

public interface BiHandler {
    void accept(Object client, Object source);
}
