// Stand-in for the UMP consent SDK's ConsentForm implementation (obfuscated name; not served): it closes at once.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;

public class k_2 {
    public boolean n;

    /** show */
    public void a(Activity activity, Object listener) {
        f0_2.a.post(new m_2(listener, -1));
    }

    /** load */
    public void b(Object success, Object failure) {
    }
}
