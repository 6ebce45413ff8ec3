// Stand-in for a Google Mobile Ads SDK internal (obfuscated name; not served).
package com.google.android.gms.internal.ads;

public interface cm extends android.os.IInterface {
}
