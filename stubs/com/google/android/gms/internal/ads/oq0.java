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
}
