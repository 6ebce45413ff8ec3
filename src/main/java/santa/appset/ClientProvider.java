/*
 * Contract for any source that hands back a Task for the app set id information.
 */
package santa.appset;

import com.google.android.gms.tasks.Task;

public interface ClientProvider {
    Task getAppSetIdInfo();
}
