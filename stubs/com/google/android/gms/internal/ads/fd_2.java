// Stand-in for the Google Mobile Ads SDK internal fd_2 (not served).
package com.google.android.gms.internal.ads;

public class fd_2 extends Exception {
}
