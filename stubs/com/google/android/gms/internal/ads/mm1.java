// Stand-in for Media3's DecoderCounters, under an obfuscated ads-package name (not served).
package com.google.android.gms.internal.ads;

public class mm1 {
    public int h;
    public int f;
}
