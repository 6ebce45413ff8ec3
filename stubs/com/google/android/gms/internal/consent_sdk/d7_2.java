// Stand-in for UMP consent_sdk's provider interface (zzb), obfuscated name (not served).
package com.google.android.gms.internal.consent_sdk;

public interface d7_2 {
    Object zzb();
}
