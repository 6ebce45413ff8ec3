// Stand-in for a UMP consent_sdk internal class (obfuscated name) (not served).
package com.google.android.gms.internal.consent_sdk;

public class c_2 {
    // The consent component graph (providers the code reads through c7_2.zzb()).
    public Object b, c, d, e, f, g, h, i_2;

    private static c_2 graph;

    public static synchronized c_2 v(android.content.Context context) {
        if (graph == null) {
            c_2 created = new c_2();
            z2_2 information = new z2_2(created);
            created.h = new c7_2(information);
            created.e = new c7_2(information.c);
            created.g = new c7_2(new a0_2(null, f0_2.b, new z_2(), false));
            created.c = information.c.b;
            graph = created;
        }
        return graph;
    }
}
