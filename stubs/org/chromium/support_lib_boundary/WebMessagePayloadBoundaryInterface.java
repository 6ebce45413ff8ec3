// Stand-in for androidx.webkit / Chromium support_lib_boundary WebMessagePayloadBoundaryInterface (not served).
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
