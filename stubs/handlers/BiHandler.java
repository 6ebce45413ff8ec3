// Stand-in for Play services' RemoteCall (its callers hand it the pb Task stand-ins, not real Tasks).
package handlers;

public interface BiHandler {
    void accept(Object client, Object source);
}
