// Stand-in for a Google Analytics for Firebase (measurement) internal (measurement host as the session tracker sees it) (not served).
package app.events;

import app.events.AppConfig;
import app.events.AppController;

public class AppContext {
    public AppConfig config;
    public time.Clock clock;
    public events.Logger2 logger;
    public AppController controller;

    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureReady(Object component) {
        ensureInitialized(component);
    }

    public static void ensureActive(Object component) {
        ensureInitialized(component);
    }

    public boolean isEnabled() {
        return false;
    }

    public AppContext sessions() {
        return this;
    }

    public void resetSession() {
    }
    public static void handleResponse(int a0, Object a1, Object a2) {
    }
    public void c() {
    }
    public Scheduler b() {
        return null;
    }

    public static class Scheduler {
        public void N(Runnable runnable) {
        }
    }
}
