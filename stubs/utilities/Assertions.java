// Stand-in for Firebase RTDB Utilities.hardAssert (R8-renamed internal).
package utilities;

public final class Assertions {
    public static void verify(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
