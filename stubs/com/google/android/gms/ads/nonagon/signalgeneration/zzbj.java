// Stand-in for the Google Mobile Ads SDK internal zzbj (not served).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class zzbj {

    public String zza;

    public String zzb;

    public String zzc;

    public android.os.Bundle zzf;
}
