// Stand-in for the Google Mobile Ads SDK internal zzau (not served).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzau {
    public com.google.android.gms.internal.ads.ps0 u0;

    public Object Y;

    public Object A0;

    public final java.util.concurrent.atomic.AtomicBoolean R0 = new java.util.concurrent.atomic.AtomicBoolean();

    public final java.util.concurrent.atomic.AtomicInteger S0 = new java.util.concurrent.atomic.AtomicInteger();

    public boolean E0;

    public boolean F0;

    public String G0;

    public String H0;

    public final java.util.concurrent.atomic.AtomicInteger I0 = new java.util.concurrent.atomic.AtomicInteger();

    public VersionInfo J0 = new VersionInfo();

    public String K0;

    public void G1() {
    }

    public adfutures.FutureResult I1(Object context, Object a, String format, Object b, Object c, int d, Object e, android.os.Bundle extras, Object f) {
        return new adfutures.FutureResult();
    }

    public static com.google.android.gms.internal.ads.wt0 M1(signals.SignalContext context, com.google.android.gms.internal.ads.vx info) {
        return null;
    }

    public static class VersionInfo {
        public String afmaVersion;
    }
}
