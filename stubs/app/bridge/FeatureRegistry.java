// Stand-in for androidx.webkit WebViewFeatureInternal (not served).
package app.bridge;

public final class FeatureRegistry {
    public static final FeatureEntry PAYLOAD_FEATURE = new FeatureEntry("WEB_MESSAGE_ARRAY_BUFFER");
    public static final FeatureRegistry ROOT = new FeatureRegistry();
}
