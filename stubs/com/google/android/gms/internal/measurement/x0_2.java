// Stand-in for Play services measurement's logEvent task of the SDK engine (R8 name; not served).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class x0_2 implements Runnable {
    public x0_2(k1_2 engine, String origin, String name, Bundle params, int kind) {
    }

    @Override
    public void run() {
    }
}
