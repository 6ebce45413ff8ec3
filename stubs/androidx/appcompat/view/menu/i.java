// Stand-in for appcompat's package-private CascadingMenuPopup (R8 name; not public).
package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class i {
    public final Handler w0 = new Handler(Looper.getMainLooper());
    public final ArrayList y0 = new ArrayList();
}
