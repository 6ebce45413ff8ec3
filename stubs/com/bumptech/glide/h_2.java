// Stand-in for the Glide R8-renamed internal h_2 (not served).
package com.bumptech.glide;

public class h_2 {
    public java.util.Map a = new java.util.HashMap();
}
