// Stand-in for an androidx.webkit internal (peer factory) (not served).
package peers;

import java.util.concurrent.Callable;

public class PeerFactory implements Callable<Object> {
    public final int kind;
    public final Object target;

    public PeerFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call() {
        return null;
    }
}
