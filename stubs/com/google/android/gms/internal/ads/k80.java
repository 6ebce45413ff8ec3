// Stand-in for a Google Mobile Ads SDK internal (audio attributes) (not served).
package com.google.android.gms.internal.ads;

public class k80 {
}
