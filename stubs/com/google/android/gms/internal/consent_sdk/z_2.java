// Stand-in for a UMP consent_sdk internal class (obfuscated name) (not served).
package com.google.android.gms.internal.consent_sdk;

public class z_2 {
}
