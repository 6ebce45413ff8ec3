// Stand-in for the Firebase Realtime Database's Utilities assertions (not served).
package validation;

public final class Guards {
    public static void check(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }

    public static void checkWithMessage(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
