// Stand-in for a gms measurement flag class (obfuscated name) (not served).
package com.google.android.gms.internal.measurement;

public class k7_2 {
    public static final PhenotypeFlag b = new PhenotypeFlag(Boolean.FALSE);
}
