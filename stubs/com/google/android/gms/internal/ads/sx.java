// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class sx implements ux {
    public final IBinder remote;

    public sx(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
