// Stand-in for a Google Mobile Ads SDK internal (executor holder) (not served).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class xi0 {
    public static Executor a = Runnable::run;
}
