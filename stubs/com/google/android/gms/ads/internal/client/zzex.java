// Stand-in for a Google Mobile Ads SDK internal (zzex) (not served).
package com.google.android.gms.ads.internal.client;

public class zzex {
}
