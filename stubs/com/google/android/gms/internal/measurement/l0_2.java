// Stand-in for the Google Analytics for Firebase (measurement) internal l0_2 (not served).
package com.google.android.gms.internal.measurement;

public class l0_2 {
}
