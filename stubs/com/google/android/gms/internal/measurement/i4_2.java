// Stand-in for the Google Analytics for Firebase (measurement) internal i4_2 (not served).
package com.google.android.gms.internal.measurement;

public class i4_2 {
    public void close() {
    }

    public app.tasks.ImageProxy f() {
        return null;
    }

    public int getHeight() {
        return 0;
    }

    public android.view.Surface getSurface() {
        return null;
    }

    public int getWidth() {
        return 0;
    }

    public int h() {
        return 0;
    }

    public void i() {
    }

    public int p() {
        return 0;
    }

    public app.tasks.ImageProxy u() {
        return null;
    }

    public void e(Object a0, Object a1) {
    }
}
