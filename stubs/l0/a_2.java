// Stand-in for CameraX DeviceQuirks (R8-renamed SDK internal).
package l0;

public class a_2 {
    public static final a_2 a = new a_2();

    /**
     * Always null here, as though the device had no quirk; CameraX returns a quirk the device has.
     */
    public Object b(Class quirkClass) {
        return null;
    }
}
