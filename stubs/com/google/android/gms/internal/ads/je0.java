// Stand-in for the Google Mobile Ads SDK internal je0 (not served).
package com.google.android.gms.internal.ads;

public class je0 {
}
