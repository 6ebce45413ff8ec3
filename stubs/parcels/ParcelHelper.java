// Stand-in for the Google Play services base/tasks internal ParcelHelper (not served).
package parcels;

public class ParcelHelper {
    public static int version;
}
