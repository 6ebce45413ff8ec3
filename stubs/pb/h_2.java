// Stand-in for play-services-tasks TaskCompletionSource (R8-renamed SDK internal).
package pb;

public class h_2 {
    public void b(Object result) {
    }
}
