// Stand-in for an LruCache (Glide's, R8-renamed into the ads package) (not served).
package com.google.android.gms.internal.ads;

public class g8_2 {
    public g8_2(long size) {
    }

    public Object a(Object key) {
        return null;
    }

    public Object g(Object key, Object value) {
        return null;
    }
}
