// Stand-in for a CameraX string-concat helper (R8-renamed SDK internal).
package t;

public class u_2 {
    public static String f(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
