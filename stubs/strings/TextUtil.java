// Stand-in for an R8-renamed StringBuilder concat helper (SDK internal).
package strings;

public final class TextUtil {
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
