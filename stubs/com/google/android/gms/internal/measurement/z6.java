// Stand-in for a gms measurement flag class (obfuscated name) (not served).
package com.google.android.gms.internal.measurement;

public class z6 {
    public static final FlagSupplierHolder Y = new FlagSupplierHolder(new a7_2());
}
