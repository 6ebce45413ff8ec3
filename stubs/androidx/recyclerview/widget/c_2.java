// Stand-in for the CameraX internal ImmutableImageInfo (R8 put it under this name; not served).
package androidx.recyclerview.widget;

public class c_2 {
    public c_2(Object a0, Object a1, Object a2) {
    }
}
