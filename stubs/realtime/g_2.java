// Stand-in for the Firebase Realtime Database internal g_2 (not served).
package realtime;

public class g_2 {
    public com.google.android.gms.internal.ads.dx0 k;
    public com.google.android.gms.internal.ads.dx0 l;

    public void b(Object a0) {
    }
}
