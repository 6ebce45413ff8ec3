// Stand-in for Play services measurement's remote (phenotype) flag holder (not served).
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    public final Object defaultValue;

    public PhenotypeFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}
