/*
 * Shows the privacy policy page in a WebView, with the address taken from a string resource.
 */
package com.velredor.santa.santatracker.drwaing.activity;

import android.os.Bundle;
import android.webkit.WebView;

import app.drawing.AdChromeClient;
import app.drawing.AdWebViewClient;
import app.santa.clicklisteners.HostActivity;

import com.velredor.santa.santatracker.R;

/**
 * Shows the privacy policy in a WebView.
 */
public class PrivacyActivity extends HostActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        webView = findViewById(R.id.privacy_web_view);
        // Links open inside the page rather than in a browser.
        webView.setWebViewClient(new AdWebViewClient());
        webView.setWebChromeClient(new AdChromeClient());
        webView.loadUrl(getString(R.string.privacy_policy_url));
        // Routing the icon through the back dispatcher gives it the same handling as the system
        // back gesture, including any registered callbacks.
        findViewById(R.id.privacy_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
