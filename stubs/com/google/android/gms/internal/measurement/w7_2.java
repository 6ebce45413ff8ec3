// Stand-in for Play services measurement's remote config flags of one group (R8 name; not served).
package com.google.android.gms.internal.measurement;

public final class w7_2 {
    public static final PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag c = new PhenotypeFlag(Boolean.FALSE);
}
