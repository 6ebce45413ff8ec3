// Stand-in for Kotlin's Intrinsics.checkNotNullParameter (NullChecks) (not served).
package app.util;

public class NullChecks {
    public static void checkNotNull(Object a0, Object a1) {
    }
}
