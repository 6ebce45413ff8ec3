// Stand-in for Play services' RemoteCall interface (R8-renamed SDK internal).
package f9;

public interface b_2 {
    void accept(Object client, Object completionSource);
}
