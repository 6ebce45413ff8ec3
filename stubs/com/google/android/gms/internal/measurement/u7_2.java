// Stand-in for Play services measurement's flag-group supplier holder (R8 name; not served).
package com.google.android.gms.internal.measurement;

public final class u7_2 {
    public static final u7_2 Y = new u7_2();
    public final Holder X = new Holder();

    public static final class Holder {
        public Object X;
    }
}
