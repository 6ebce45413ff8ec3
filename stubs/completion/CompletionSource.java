// Stand-in for Tasks TaskCompletionSource (Firebase internal) (not served).
package completion;

public class CompletionSource {
    public void setResult(Object result) {
    }
}
