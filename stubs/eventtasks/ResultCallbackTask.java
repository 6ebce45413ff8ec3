// Stand-in for a Google Analytics for Firebase (measurement) internal (log event task) (not served).
package eventtasks;

import android.os.Bundle;

public class ResultCallbackTask implements Runnable {
    public ResultCallbackTask(Object listener, String appId, String name, Bundle params) {
    }

    @Override
    public void run() {
    }
}
