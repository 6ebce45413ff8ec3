// Stand-in for the UMP consent SDK's internal error (obfuscated name; not served).
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public class n1_2 {
    public final int code;
    public final String message;

    public n1_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
