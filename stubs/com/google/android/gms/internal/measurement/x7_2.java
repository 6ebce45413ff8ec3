// Stand-in for a gms measurement flag class (obfuscated name) (not served).
package com.google.android.gms.internal.measurement;

public class x7_2 {
    public static final FlagSupplierHolder Y = new FlagSupplierHolder(new y7());
}
