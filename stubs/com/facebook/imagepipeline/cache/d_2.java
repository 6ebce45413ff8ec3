// Stand-in for an R8-merged Remote Config callable (sets the config settings; not served).
package com.facebook.imagepipeline.cache;

import java.util.concurrent.Callable;

public class d_2 implements Callable<Object> {
    public d_2(int kind, Object target, Object settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
