// Stand-in for Play services appset's request parcel (not served).
package appset;

public class AppSetParcel {
    public static int marker;
}
