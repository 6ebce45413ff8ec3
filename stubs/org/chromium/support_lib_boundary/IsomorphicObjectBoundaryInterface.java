// Stand-in for androidx.webkit / Chromium support_lib_boundary IsomorphicObjectBoundaryInterface (not served).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> factory);
}
