// R8-merged callback. Kind 3 is the app's: the picked photo handed to ActivityResultHandler; its
// Continuation role stands in for play-services-appset's fallback (not served).
package callbacks;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class ResultCallback implements Continuation<Object, Task<Object>>, ActivityResultCallback<Uri> {
    public final Object owner;

    public int kind;

    /**
     * kind stays 0 with this constructor, so onActivityResult passes nothing on.
     */
    public ResultCallback(Object owner) {
        this.owner = owner;
    }

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 3: the Santa call screen's photo picker result (app code in ActivityResultHandler).
    @Override
    public void onActivityResult(Uri uri) {
        // uri may be null when the picker is cancelled; it is handed on unchanged.
        if (kind == 3) {
            handlers.ActivityResultHandler.onPicked((com.velredor.santa.santatracker.santacall.CallMainActivity) owner, uri);
        }
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        // The given task is passed through as is, so its result or failure reaches the next step.
        return task;
    }
}
