// Stand-in for a Play Core app-update internal (Dagger DoubleCheck) (not served).
package di;

public final class Providers {
    public static ValueSource cached(Object provider) {
        // get gives the provider object itself, not its value; DoubleCheck calls the provider once
        // and caches the result.
        return () -> provider;
    }
}
