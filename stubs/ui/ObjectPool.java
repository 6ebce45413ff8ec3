// Stand-in for a Pools.Pool (Glide FactoryPools) that also serves as the Crashlytics event sink (not served).
package ui;

public class ObjectPool implements analytics.EventSink {
    public Object acquire() {
        return null;
    }

    public void release(Object instance) {
    }

    @Override
    public void onEvent(String name, android.os.Bundle params) {
    }
}
