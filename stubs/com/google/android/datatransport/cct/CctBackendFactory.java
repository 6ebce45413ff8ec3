// Stand-in for datatransport-cct CctBackendFactory (not served).
package com.google.android.datatransport.cct;

public class CctBackendFactory {
}
