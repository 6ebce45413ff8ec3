// Stand-in for an R8-merged Play services helper that maps a stored int to a mode (not served).
package com.google.android.gms.internal.ads;

public final class oq0 {
    public static int u(int value) {
        return value;
    }

    public static String B(String a, String b) {
        return a + b;
    }

    public static StringBuilder C(String text) {
        return new StringBuilder(text);
    }

    // CameraX ReadableConfig default methods (R8 moved them here).
    public static java.util.Set g(config.ReadableOptions options, config.ConfigOption option) {
        return new java.util.HashSet();
    }

    /**
     * This always gives the fallback and a always gives false, whereas CameraX's ReadableConfig
     * returns a stored value when the option is set.
     */
    public static Object s(config.ReadableOptions options, config.ConfigOption option, Object fallback) {
        return fallback;
    }

    public static boolean a(config.ReadableOptions options, config.ConfigOption option) {
        return false;
    }

    public static config.Priority e(config.ReadableOptions options, config.ConfigOption option) {
        return config.Priority.OPTIONAL;
    }

    public static Object t(config.ReadableOptions options, config.ConfigOption option, config.Priority priority) {
        return null;
    }

    public static Object r(config.ReadableOptions options, config.ConfigOption option) {
        return null;
    }

    public static void b(config.ReadableOptions options, app.tasks.OptionMatcher matcher) {
    }

    public static java.util.Set q(config.ReadableOptions options) {
        return new java.util.HashSet();
    }
}
