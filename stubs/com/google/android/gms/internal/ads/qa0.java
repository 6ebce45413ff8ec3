// Stand-in for the Google Mobile Ads SDK internal qa0 (not served).
package com.google.android.gms.internal.ads;

public class qa0 extends hq1 {
}
