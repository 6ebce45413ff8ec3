// Stand-in for Play services measurement's list-result binder callback interface (not served).
package app.events;

import android.os.IInterface;

import java.util.List;

public interface ListCallback extends IInterface {
    void onResult(List result);
}
