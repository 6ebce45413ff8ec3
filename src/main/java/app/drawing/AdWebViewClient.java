/*
 * WebViewClient with no overrides, so page loading uses default behavior.
 */
package app.drawing;

import android.webkit.WebViewClient;

public final class AdWebViewClient extends WebViewClient {
    public AdWebViewClient() {
    }
}
