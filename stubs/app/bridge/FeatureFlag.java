// Stand-in for androidx.webkit ApiFeature with its registry of all features (not served).
package app.bridge;

import java.util.HashSet;
import java.util.Set;

public class FeatureFlag extends FeatureEntry {
    public static final Set<FeatureEntry> allFeatures = new HashSet<>();

    public FeatureFlag(String name) {
        super(name);
        allFeatures.add(this);
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isOverridden() {
        return false;
    }
}
