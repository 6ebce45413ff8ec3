// Stand-in for play-services-basement Preconditions (R8-renamed internal).
package preconditions;

public final class Checks {
    public static <T> T notNull(T obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
        return obj;
    }
}
