// Stand-in for Firebase analytics connector's event checks (zzc; not served).
package validation;

import android.os.Bundle;

public final class EventValidator {
    /**
     * Always false here; the connector accepts origins and events it permits.
     */
    public static boolean isValidOrigin(String origin) {
        return false;
    }

    public static boolean isValidEvent(String name, Bundle params) {
        return false;
    }

    public static boolean isValidEventForOrigin(String origin, Bundle params, String name) {
        return false;
    }
}
