// Stand-in for an R8-renamed executor wrapper (not served).
package i0;

import java.util.concurrent.Executor;

public class d_2 {
    public final int kind;
    public final Executor executor;

    public d_2(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }
}
