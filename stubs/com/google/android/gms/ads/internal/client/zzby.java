// Stand-in for the Google Mobile Ads SDK's IAdManagerCreator proxy (not served).
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public class zzby implements IInterface {
    public final IBinder remote;

    public zzby(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
