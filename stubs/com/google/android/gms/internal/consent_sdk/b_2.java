// Stand-in for a UMP consent SDK form builder (obfuscated name; not served).
package com.google.android.gms.internal.consent_sdk;

public class b_2 {
    public c_2 X = new c_2();
}
