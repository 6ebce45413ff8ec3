// Stand-in for a Google Mobile Ads SDK internal request (not served).
package requests;

import com.google.android.gms.internal.ads.jp;

import logging.DebugLog;

public class AdRequest {
    public AdRequest(jp client, DebugLog logger) {
    }
}
