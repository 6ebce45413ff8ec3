// Stand-in for kotlinx.coroutines AbortFlowException (R8-renamed internal).
package channels;

public class AbortSignal extends RuntimeException {
    public final Object owner;

    public AbortSignal(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
