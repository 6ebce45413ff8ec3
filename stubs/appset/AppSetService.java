// Stand-in for Play services appset's IAppSetService proxy (not served).
package appset;

import android.os.IBinder;

public class AppSetService {
    public IBinder binder;
}
