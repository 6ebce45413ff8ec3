// Stand-in for the Crashlytics analytics event listener (not served).
package analytics;

import android.os.Bundle;

public interface EventSink {
    void onEvent(String name, Bundle params);
}
