// Stand-in for the UMP consent SDK's consent form manager (obfuscated name; not served).
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class o_2 {
    public c7_2 a = new c7_2(new b_2());
    public final Executor b = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public final AtomicReference c = new AtomicReference();
    public final AtomicReference d = new AtomicReference();
}
