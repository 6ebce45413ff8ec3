// Stand-in for Play services measurement's upload-batches binder callback interface (not served).
package app.events;

import android.os.IInterface;

public interface EventCallback extends IInterface {
}
