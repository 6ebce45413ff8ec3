// Stand-in for the UMP consent SDK's result runnable (obfuscated name; not served): tells the dismissed-listener, with a FormError for codes 0 to 3.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class m_2 implements Runnable {
    public final Object listener;
    public final int code;

    public m_2(Object listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        FormError error = code < 0 ? null : new n1_2(code, "Privacy options form not shown.").a();
        ((ConsentForm.OnConsentFormDismissedListener) listener).onConsentFormDismissed(error);
    }
}
