// Stand-in for a Media3 (ExoPlayer 1.8.0) internal DefaultExtractorsFactory (not served).
package com.google.android.gms.internal.ads;

public class ExtractorsFactory {

}
