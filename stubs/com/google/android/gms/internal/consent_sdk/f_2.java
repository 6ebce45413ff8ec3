// Stand-in for a UMP consent SDK provider (obfuscated name; not served).
package com.google.android.gms.internal.consent_sdk;

public class f_2 {
}
