// Stand-in for Play services measurement's stored app config proto (R8 name; not served).
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class f2 {
    public boolean D() {
        return false;
    }

    public f2 E() {
        return this;
    }

    public List q() {
        return Collections.emptyList();
    }
}
