// Stand-in for a string-concat helper R8 outlined (not served).
package paths;

public class PathJoiner {
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
