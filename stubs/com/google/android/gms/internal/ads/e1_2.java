// Stand-in for Firebase RTDB CompoundHash SimpleSizeSplitStrategy (R8-renamed SDK internal).
package com.google.android.gms.internal.ads;

public class e1_2 {
    public long X;

    public e1_2() {
    }

    public e1_2(int kind) {
    }
}
