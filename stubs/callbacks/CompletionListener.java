// Stand-in for a Firebase internal (completion listener) (not served).
package callbacks;

public interface CompletionListener {
    void onComplete();
}
