// Stand-in for cloud-messaging's Rpc result Continuation (R8-renamed internal).
package tasks;

import com.google.android.gms.tasks.Task;

public interface ResultTransform {
    Object handleMessageResult(Task<?> result);
}
