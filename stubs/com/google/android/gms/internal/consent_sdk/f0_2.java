// Stand-in for a UMP consent_sdk internal class (obfuscated name) (not served).
package com.google.android.gms.internal.consent_sdk;

public class f0_2 {
    public static final e0_2 b = new e0_2();

    // Main-thread handler and the main-thread check.
    public static final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());

    public static void a() {
    }
}
