// Stand-in for Play services measurement's client event listener interface (not served).
package app.events;

import android.os.Bundle;

public interface ClientEventSink {
    void onClientEvent(String origin, Bundle params, String name);
}
