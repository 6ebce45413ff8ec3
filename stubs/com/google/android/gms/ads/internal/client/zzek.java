// Stand-in for the Google Mobile Ads SDK internal zzek (not served).
package com.google.android.gms.ads.internal.client;

public class zzek {
}
