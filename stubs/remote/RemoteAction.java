// Stand-in for an SDK-internal interface (not served).
package remote;

public interface RemoteAction {
    String getLabel();
}
