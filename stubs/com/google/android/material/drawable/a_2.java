// Stand-in for the Material Components R8-renamed internal a_2 (not served).
package com.google.android.material.drawable;

public class a_2 {
    public a_2(int kind) {
    }
}
