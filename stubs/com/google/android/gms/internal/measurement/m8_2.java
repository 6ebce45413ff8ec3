// Stand-in for Play services measurement's flag-group supplier (R8 name; not served).
package com.google.android.gms.internal.measurement;

public final class m8_2 {
    public static final m8_2 Y = new m8_2();

    public Object get() {
        return null;
    }
}
