// Stand-in for a UMP consent SDK callback (obfuscated name; not served).
package com.google.android.gms.internal.consent_sdk;

public class c2_2 {
    public final z2_2 information;

    public c2_2(z2_2 information) {
        this.information = information;
    }
}
