// Stand-in for Fetch2's FileDownloaderDelegate, under an obfuscated ads-package name (not served).
package com.google.android.gms.internal.ads;

public class n60 {
    public final Object listener;
    public final Object delegate;

    public n60(Object listener, Object delegate) {
        this.listener = listener;
        this.delegate = delegate;
    }
}
