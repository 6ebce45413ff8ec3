// Stand-in for a CameraX internal (string concat helper) (not served).
package camera;

public final class TextHelper {
    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
