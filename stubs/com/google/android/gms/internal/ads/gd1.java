// Stand-in for a Google Mobile Ads SDK internal (gd1) (not served).
package com.google.android.gms.internal.ads;

public class gd1 {
}
