// Stand-in for a Google Mobile Ads SDK internal (OMID JavaScriptSessionService) (not served).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public class tv0 {
    public final HashMap d = new HashMap();

    public void a(String adSessionId) {
    }
}
