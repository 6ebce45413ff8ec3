// Stand-in for a Glide internal (connectivity monitor worker) (not served).
package worker;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class BackgroundWorker {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
