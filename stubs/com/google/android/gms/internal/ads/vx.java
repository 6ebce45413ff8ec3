// Stand-in for a Google Mobile Ads SDK internal (signal info) (not served).
package com.google.android.gms.internal.ads;

public class vx {
}
