// Stand-in for Glide's LifecycleLifecycle (package-private in Glide 4.16).
package binding;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;
import java.util.Set;

public class LifecycleAdapter implements com.bumptech.glide.manager.Lifecycle {
    public final Lifecycle lifecycle;
    public final Set<LifecycleListener> listeners = new HashSet<>();

    public LifecycleAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /**
     * Only stores the listener, while Glide also calls onStart or onDestroy at once to match the
     * lifecycle's current state.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }
}
