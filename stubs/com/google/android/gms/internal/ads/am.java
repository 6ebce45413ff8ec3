// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served).
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class am implements cm {
    public final IBinder remote;

    public am(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
