// Stand-in for an R8-merged SDK internal NullChecks (not served).
package app.util;

public class NullChecks {
    public static void checkNotNull(Object a0, Object a1) {
    }
}
