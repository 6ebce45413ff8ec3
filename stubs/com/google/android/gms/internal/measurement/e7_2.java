// Stand-in for Play services measurement's table of remote config flags (R8 name; not served).
package com.google.android.gms.internal.measurement;

public final class e7_2 {
    public static final PhenotypeFlag Q = new PhenotypeFlag(0L);
    public static final PhenotypeFlag f = new PhenotypeFlag(0L);
    public static final PhenotypeFlag v0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag E = new PhenotypeFlag(0L);
    public static final PhenotypeFlag z = new PhenotypeFlag(0L);
    public static final PhenotypeFlag V = new PhenotypeFlag(0L);
    public static final PhenotypeFlag g0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag t0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag p0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag o = new PhenotypeFlag(0L);
    public static final PhenotypeFlag G = new PhenotypeFlag(0L);
    public static final PhenotypeFlag u = new PhenotypeFlag(0L);
    public static final PhenotypeFlag d = new PhenotypeFlag(0L);
    public static final PhenotypeFlag e0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag x = new PhenotypeFlag(0L);
    public static final PhenotypeFlag r0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag W = new PhenotypeFlag(0L);
    public static final PhenotypeFlag w = new PhenotypeFlag(0L);
    public static final PhenotypeFlag B = new PhenotypeFlag(0L);
    public static final PhenotypeFlag g = new PhenotypeFlag("");
    public static final PhenotypeFlag c0 = new PhenotypeFlag("");
    public static final PhenotypeFlag a0 = new PhenotypeFlag("");
    public static final PhenotypeFlag D = new PhenotypeFlag("");
    public static final PhenotypeFlag k = new PhenotypeFlag("");
    public static final PhenotypeFlag c = new PhenotypeFlag(Boolean.FALSE);
    public static final PhenotypeFlag b = new PhenotypeFlag(0L);
    public static final PhenotypeFlag e = new PhenotypeFlag("");
    public static final PhenotypeFlag o0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag q0 = new PhenotypeFlag(0L);
    public static final PhenotypeFlag u0 = new PhenotypeFlag("");
    public static final PhenotypeFlag M = new PhenotypeFlag("");
    public static final PhenotypeFlag T = new PhenotypeFlag(0L);
    public static final PhenotypeFlag U = new PhenotypeFlag(0L);
    public static final PhenotypeFlag L = new PhenotypeFlag(0L);
    public static final PhenotypeFlag S = new PhenotypeFlag(0L);
    public static final PhenotypeFlag P = new PhenotypeFlag(0L);
}
