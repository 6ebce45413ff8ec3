// Stand-in for a UMP consent_sdk internal class (obfuscated name) (not served).
package com.google.android.gms.internal.consent_sdk;

public class z5_2 {
    public Object Y;
    public int kind;

    public z5_2() {
    }

    public z5_2(int kind) {
        this.kind = kind;
    }

    public z5_2(int kind, Object value) {
        this.kind = kind;
        this.Y = value;
    }

    /** Failure callback: the consent flow goes on without a form. */
    public void b(com.google.android.ump.FormError formError) {
        if (Y instanceof com.google.android.ump.ConsentForm.OnConsentFormDismissedListener) {
            ((com.google.android.ump.ConsentForm.OnConsentFormDismissedListener) Y).onConsentFormDismissed(formError);
        }
    }

    public Object zzb() {
        return Y;
    }
}
