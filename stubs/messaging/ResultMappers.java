// Stand-in for cloud-messaging's Bundle-extracting SuccessContinuation (R8-renamed internal).
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResultMappers {
    public static final SuccessContinuation<Bundle, Bundle> EXTRACT = Tasks::forResult;
}
