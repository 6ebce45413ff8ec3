// Stand-in for Play services measurement's flag-group provider (R8 name; not served).
package com.google.android.gms.internal.measurement;

public class v7_2 {
}
