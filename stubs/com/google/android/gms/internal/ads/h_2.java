// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (R8 name; not served).
package com.google.android.gms.internal.ads;

public class h_2 {
    public int a;
    public int b;
    public int c;
}
