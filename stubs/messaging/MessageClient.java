// Stand-in for play-services-cloud-messaging's Rpc client (not served).
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class MessageClient {
    public Task<Bundle> send(Bundle data) {
        // Always fails, unlike the real Rpc client.
        return Tasks.forException(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
