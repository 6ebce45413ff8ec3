// Stand-in for the Play services Tasks helpers forResult/call (R8-renamed), typed on the app's Task stand-ins (the served Tasks returns real Tasks).
package com.google.android.gms.internal.measurement;

public class e5_2 {
    public static app.pending.AsyncResult y(Object a0) {
        return null;
    }

    public static tasks.Task m(Object a0) {
        return null;
    }

    // Tasks.call(callable, executor)
    public static Object h(java.util.concurrent.Callable callable, java.util.concurrent.Executor executor) {
        executor.execute(() -> {
            try {
                callable.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return null;
    }
}
