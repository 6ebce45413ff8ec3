// Stand-in for Play services' BaseGmsClient (R8-renamed SDK internal).
package na;

public class f_2 {
    public ka.d_2[] getAvailableFeatures() {
        return null;
    }

    public Object getService() {
        return null;
    }
}
