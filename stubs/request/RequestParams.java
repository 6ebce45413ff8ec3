// Stand-in for CryptLib's mode check (encrypt vs decrypt) (not served).
package request;

public final class RequestParams {
    public static boolean matches(int mode, int expected) {
        return mode == expected;
    }
}
