/*
 * Provides one shared instance, which Settings stores as its timeSource.
 */
package app.media;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
