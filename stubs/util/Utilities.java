// Stand-in for the Firebase Realtime Database's Utilities (not served).
package util;

import java.util.List;

public final class Utilities {
    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static String joinPath(List segments) {
        StringBuilder builder = new StringBuilder();
        for (Object segment : segments) {
            builder.append('/').append(segment);
        }
        return builder.length() == 0 ? "/" : builder.toString();
    }
}
