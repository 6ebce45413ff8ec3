// Stand-in for a Firebase Crashlytics internal (CrashlyticsCore) (not served).
package crashlytics;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashController {
    public long startTime;
    public final Worker backgroundWorker = new Worker();

    public static class Worker {
        public final ExecutorService queue = Executors.newSingleThreadExecutor();
    }
}
