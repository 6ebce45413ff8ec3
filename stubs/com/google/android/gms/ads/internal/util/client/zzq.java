// Stand-in for the Google Mobile Ads SDK's RemoteCreator binder-to-interface function (not served).
package com.google.android.gms.ads.internal.util.client;

public interface zzq {
    Object zza_2(Object binder);
}
