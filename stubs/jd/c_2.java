// Stand-in for Firebase RTDB core Context (R8-renamed SDK internal).
package jd;

public class c_2 {
    public Object b;

    public Object c(String component) {
        return null;
    }
}
