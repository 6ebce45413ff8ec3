// Stand-in for a UMP consent SDK listener/provider (obfuscated name; not served).
package com.google.android.gms.internal.consent_sdk;

public class n_2 {
    public final Object first;
    public final Object second;

    public n_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
