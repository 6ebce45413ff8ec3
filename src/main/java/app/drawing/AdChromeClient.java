/*
 * WebChromeClient with no overrides, so every callback keeps the default behavior.
 */
package app.drawing;

import android.webkit.WebChromeClient;

public final class AdChromeClient extends WebChromeClient {
    public AdChromeClient() {
    }
}
