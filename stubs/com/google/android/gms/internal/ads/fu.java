// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class fu implements hu {
    public final IBinder remote;

    public fu(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
