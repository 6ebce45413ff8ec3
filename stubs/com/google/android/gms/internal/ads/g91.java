// Stand-in for a Google Mobile Ads SDK internal (g91 callable) (not served).
package com.google.android.gms.internal.ads;

import adfutures.FutureResult;

public interface g91 {
    FutureResult zza_2();
}
