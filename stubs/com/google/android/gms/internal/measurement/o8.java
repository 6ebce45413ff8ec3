// Stand-in for Play services measurement's remote config flags of one group (R8 name; not served).
package com.google.android.gms.internal.measurement;

public final class o8 {
    public static final PhenotypeFlag a = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag(0L);
    public static final PhenotypeFlag c = new PhenotypeFlag(0.0d);
}
