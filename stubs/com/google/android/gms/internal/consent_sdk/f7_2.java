// Stand-in for the UMP consent SDK's consent-info request runnable (obfuscated name; not served).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentRequestParameters;

public class f7_2 implements Runnable {
    public f7_2(c_2 client, Activity activity, ConsentRequestParameters params, c2_2 success, c2_2 failure, int kind) {
    }

    @Override
    public void run() {
    }
}
