// Stand-in for the Google Mobile Ads SDK internal TaggingLibraryJsInterface (not served).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class TaggingLibraryJsInterface {
    public android.webkit.WebView b;
    public android.content.Context a;
    public com.google.android.gms.internal.ads.hs0 d;
    public Object c;
    public Object i;
}
