// Stand-in for a Firebase Realtime Database node helper (R8 put it under this name) (not served).
package com.google.android.gms.internal.ads;

public class dx0 {
    public Object w0;

    public Object v0;

    public void j(nodes.Node node) {
    }

    public static nodes.Node h(nodes.Node node) {
        return node;
    }
}
