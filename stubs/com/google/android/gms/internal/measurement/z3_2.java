// Stand-in for gms measurement's merged Preconditions/Logging helpers (obfuscated name) (not served).
package com.google.android.gms.internal.measurement;

public class z3_2 {
    public static void d(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void i(Object unused, Object result) {
    }

    public static void o(String tag, String message, Object arg) {
    }

    public static String D(String tag) {
        return "TRuntime." + tag;
    }
    public static void r(Object a0, Object a1, Object a2) {
    }
}
