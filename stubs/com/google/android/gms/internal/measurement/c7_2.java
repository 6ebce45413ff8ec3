// Stand-in for Play services measurement's flag-group supplier (R8 name; not served).
package com.google.android.gms.internal.measurement;

public final class c7_2 {
    public static final c7_2 Y = new c7_2();

    public Object get() {
        return null;
    }
}
