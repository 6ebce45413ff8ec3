// Stand-in for UMP consent_sdk's provider (zzb), obfuscated name (not served).
package com.google.android.gms.internal.consent_sdk;

public class c7_2 {
    public Object zzb() {
        return null;
    }
}
