// Stand-in for CameraX's OpenGlRenderer, under an obfuscated ads-package name (not served).
package com.google.android.gms.internal.ads;

import android.view.Surface;
import java.util.concurrent.atomic.AtomicBoolean;

public class m70 {
    public int a;
    public AtomicBoolean b = new AtomicBoolean(false);
    public Thread d;

    public void g(Surface surface) {
    }
}
