// Stand-in for Fetch2's global-listener notify runnable, under an obfuscated Fresco-package name (not served).
package com.facebook.imagepipeline.core;

public class h_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final String namespace;

    public h_2(int kind, Object target, String namespace) {
        this.kind = kind;
        this.target = target;
        this.namespace = namespace;
    }

    @Override
    public void run() {
    }
}
