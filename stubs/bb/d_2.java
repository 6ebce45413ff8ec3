// Stand-in for play-services-location's last-location callback binder (R8-renamed SDK internal).
package bb;

import android.os.Binder;

public class d_2 extends Binder {
    public final pb.h_2 completionSource;
    public final int kind;

    public d_2(pb.h_2 completionSource, int kind) {
        this.completionSource = completionSource;
        this.kind = kind;
    }
}
