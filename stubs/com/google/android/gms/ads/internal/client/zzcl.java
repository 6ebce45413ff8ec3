// Stand-in for the Google Mobile Ads SDK's IAdPreloaderCreator proxy (not served).
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

public class zzcl implements IInterface {
    public final IBinder remote;

    public zzcl(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
