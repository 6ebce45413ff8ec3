// Stand-in for a Google Mobile Ads SDK internal (AudioCapabilities reader) (not served).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

public final class wv1 {
    public static Object b(Context context, Intent intent, k80 attributes, AudioDeviceInfo device) {
        return null;
    }
}
