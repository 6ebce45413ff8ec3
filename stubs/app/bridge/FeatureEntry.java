// Stand-in for androidx.webkit ApiFeature (not served).
package app.bridge;

public class FeatureEntry {
    public final String name;

    public FeatureEntry(String name) {
        this.name = name;
    }

    /**
     * Always false here; androidx.webkit checks the installed WebView.
     */
    public boolean isSupported() {
        return false;
    }
}
