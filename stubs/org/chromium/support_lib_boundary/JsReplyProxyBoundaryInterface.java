// Stand-in for androidx.webkit / Chromium support_lib_boundary JsReplyProxyBoundaryInterface (not served).
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
