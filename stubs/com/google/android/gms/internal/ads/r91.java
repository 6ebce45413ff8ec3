// Stand-in for the Google Mobile Ads SDK internal r91 (not served).
package com.google.android.gms.internal.ads;

public interface r91 {

    void a(Object result);

    void q(Throwable error);
}
