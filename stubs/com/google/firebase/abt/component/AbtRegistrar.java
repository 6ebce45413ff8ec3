// Stand-in for firebase-abt's AbtRegistrar (not served).
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(app.dispatch.DispatchHolder container) {
        return null;
    }
}
