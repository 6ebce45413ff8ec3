// Stand-in for the Google Mobile Ads SDK internal u91 (not served).
package com.google.android.gms.internal.ads;

public class u91 {
}
