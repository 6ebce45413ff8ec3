// Stand-in for gms measurement's memoizing flag-supplier holder (Y.X.X) (not served).
package com.google.android.gms.internal.measurement;

public class FlagSupplierHolder {
    public final Memo X;

    public FlagSupplierHolder(Object value) {
        this.X = new Memo(value);
    }

    public Object get() {
        return X.X;
    }

    public static class Memo {
        public final Object X;

        public Memo(Object value) {
            this.X = value;
        }
    }
}
