// Stand-in for the CameraX internal OptionsBundle (not served).
package camera;

public class OptionsBundle {

    public static OptionsBundle from(config.ComponentHost host) {
        return new OptionsBundle();
    }

    public static Object from(Object a0) {
        return null;
    }
}
