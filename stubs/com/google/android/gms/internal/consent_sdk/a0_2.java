// Stand-in for a UMP consent_sdk internal class (obfuscated name) (not served).
package com.google.android.gms.internal.consent_sdk;

public class a0_2 {
    public a0_2(android.app.Application application, e0_2 shared, z_2 second, boolean flag) {
    }
    public final java.util.concurrent.atomic.AtomicReference<Object> i = new java.util.concurrent.atomic.AtomicReference<Object>(new java.util.concurrent.ConcurrentLinkedQueue<Object>());
}
