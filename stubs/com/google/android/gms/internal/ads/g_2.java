// Stand-in for the Google Mobile Ads SDK internal g_2 (not served).
package com.google.android.gms.internal.ads;

public class g_2 {
}
