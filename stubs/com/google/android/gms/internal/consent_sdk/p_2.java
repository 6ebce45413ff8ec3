// Stand-in for a UMP consent SDK form configuration (obfuscated name; not served).
package com.google.android.gms.internal.consent_sdk;

public class p_2 {
}
