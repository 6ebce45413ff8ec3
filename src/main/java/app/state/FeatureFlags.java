/*
 * Holds one public mutable switch, enabled, which starts out false.
 */
package app.state;

public final class FeatureFlags {
    public boolean enabled;
}
