// Stand-in for UMP consent_sdk's provider (zzb), obfuscated name (not served).
package com.google.android.gms.internal.consent_sdk;

public class c7_2 implements d7_2 {
    public Object value;

    public c7_2() {
    }

    public c7_2(Object value) {
        this.value = value;
    }

    /** Caching provider around another provider. */
    public static c7_2 a(Object provider) {
        c7_2 cached = new c7_2();
        if (provider instanceof d7_2) {
            cached.value = ((d7_2) provider).zzb();
        }
        return cached;
    }

    public Object zzb() {
        return value;
    }
}
