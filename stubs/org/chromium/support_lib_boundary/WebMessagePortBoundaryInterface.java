// Stand-in for androidx.webkit / Chromium support_lib_boundary WebMessagePortBoundaryInterface (not served).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
