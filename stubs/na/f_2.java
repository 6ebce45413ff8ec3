// Stand-in for Play services' BaseGmsClient (R8-renamed SDK internal).
package na;

public class f_2 {
    public com.google.android.gms.common.Feature[] getAvailableFeatures() {
        return null;
    }

    public Object getService() {
        return null;
    }
}
