// Stand-in for a gms measurement flag class (obfuscated name) (not served).
package com.google.android.gms.internal.measurement;

public class m9_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
}
