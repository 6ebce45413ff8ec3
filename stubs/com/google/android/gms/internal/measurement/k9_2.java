// Stand-in for a gms measurement flag class (obfuscated name) (not served).
package com.google.android.gms.internal.measurement;

public class k9_2 {
    public static final FlagSupplierHolder Y = new FlagSupplierHolder(new l9_2());
}
