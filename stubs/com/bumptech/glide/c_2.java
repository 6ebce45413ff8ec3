// Stand-in for an R8-merged helper under Glide's package (obfuscated name; not Glide's public API).
package com.bumptech.glide;

public class c_2 {
    public static void h(Object task) {
    }
}
