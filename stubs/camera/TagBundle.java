// Stand-in for the CameraX internal TagBundle (not served).
package camera;

public class TagBundle {
    public static TagBundle EMPTY;
}
