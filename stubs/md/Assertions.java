// Stand-in for Firebase RTDB Utilities.hardAssert (R8-renamed internal).
package md;

public final class Assertions {
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
