// Stand-in for play-services-location's IGoogleLocationManagerService proxy (R8-renamed SDK internal).
package bb;

import android.os.IBinder;
import android.os.Parcel;

public class m_2 {
    public final IBinder X;

    public m_2(IBinder remote) {
        this.X = remote;
    }

    public void m(Parcel data, int code) {
        data.recycle();
    }
}
