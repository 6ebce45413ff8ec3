// Stand-in for a UMP consent SDK runnable (obfuscated name; not served).
package com.google.android.gms.internal.consent_sdk;

public class h_2 implements Runnable {
    public h_2(int kind, o_2 manager) {
    }

    @Override
    public void run() {
    }
}
