// Stand-in for an R8-merged Remote Config task continuation (not served).
package continuations;

public class ResultContinuation {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }
}
