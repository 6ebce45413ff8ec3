// Stand-in for Firebase RTDB CacheNode (R8-renamed internal).
package com.google.android.gms.internal.ads;

public class iu {
    public Object c;
    public boolean a;

    public iu() {
    }

    public iu(snapshot.GraphNode node, boolean initialized, boolean filtered) {
        this.c = node;
        this.a = initialized;
    }

    public boolean a(Object key) {
        return false;
    }
}
