// Stand-in for Play services measurement's engagement tracker (R8-merged into an ads name; not served).
package com.google.android.gms.internal.ads;

public final class e5_2 {
    public Object t0;
    public Object Z;
    public long X;
    public long Y;

    public boolean d(long elapsed, boolean force, boolean end) {
        this.Y = elapsed;
        return false;
    }
}
