// Stand-in for the Google Mobile Ads SDK internal TaggingLibraryJsInterface (not served).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class TaggingLibraryJsInterface {
    public android.webkit.WebView b;
    public android.content.Context a;
    public com.google.android.gms.internal.ads.hs0 d;
    public Signals c;
    public Clicks i;

    public static class Signals {
        public android.net.Uri b(android.net.Uri uri, android.content.Context context, android.webkit.WebView view, Object extra) throws com.google.android.gms.internal.ads.fd_2 {
            return uri;
        }
    }

    public static class Clicks {
        public void b(String url, Object a1, Object a2, Object a3) {
        }
    }
}
