// Stand-in for the Firebase Realtime Database internal b_2 (not served).
package jd;

public class b_2 {
    public static Object a;
}
