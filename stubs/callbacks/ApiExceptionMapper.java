// Stand-in for Play services appset's result callback binder (not served).
package callbacks;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ApiExceptionMapper extends Binder {
    public final TaskCompletionSource source;
    public final int kind;

    public ApiExceptionMapper(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
