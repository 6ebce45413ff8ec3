// Stand-in for datatransport DefaultScheduler.schedule runnable (R8 merged under a Fresco name) (not served).
package com.facebook.imagepipeline.cache;

public class b_2 implements Runnable {
    public b_2(Object scheduler, Object target, Object callback, Object record, int kind) {
    }

    @Override
    public void run() {
    }
}
