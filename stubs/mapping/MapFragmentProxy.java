// Stand-in for the Maps SDK's IMapFragmentDelegate proxy (not served).
package mapping;

import android.os.IBinder;

public class MapFragmentProxy extends binder.BinderProxy {
    public MapFragmentProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }
}
