// Stand-in for androidx.webkit / Chromium support_lib_boundary WebMessageBoundaryInterface (not served).
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface {
    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();

    String getData();
}
