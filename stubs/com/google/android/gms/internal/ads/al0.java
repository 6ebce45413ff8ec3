// Stand-in for Media3's AudioCapabilitiesReceiver, under an obfuscated ads-package name (not served).
package com.google.android.gms.internal.ads;

public class al0 {
    public void g(android.media.AudioDeviceInfo routedDevice) {
    }

    public Object y0;

    public Object z0;

    public void j(Object capabilities) {
    }

    public void d(Object capabilities) {
    }
}
