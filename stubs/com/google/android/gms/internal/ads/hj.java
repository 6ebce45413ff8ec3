// Stand-in for the Google Mobile Ads SDK internal hj (not served).
package com.google.android.gms.internal.ads;

public class hj {
}
