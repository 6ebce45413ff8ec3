// Stand-in for the Google Analytics for Firebase (measurement) internal i4_2 (not served).
package com.google.android.gms.internal.measurement;

public class i4_2 {
    public static void close() {
    }
    public static app.tasks.ImageProxy f() {
        return null;
    }
    public static int getHeight() {
        return 0;
    }
    public static android.view.Surface getSurface() {
        return null;
    }
    public static int getWidth() {
        return 0;
    }
    public static int h() {
        return 0;
    }
    public static void i() {
    }
    public static int p() {
        return 0;
    }
    public static app.tasks.ImageProxy u() {
        return null;
    }
    public static void e(Object a0, Object a1) {
    }
}
