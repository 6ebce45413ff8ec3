// Stand-in for androidx.webkit / Chromium support_lib_boundary BoundaryInterfaceReflectionUtil (not served).
package boundary;

import java.lang.reflect.InvocationHandler;

public final class BoundaryReflection {
    public static Object castTo(Class iface, InvocationHandler handler) {
        return null;
    }
}
