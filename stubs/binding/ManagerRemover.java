// Stand-in for Glide LifecycleRequestManagerRetriever's removing LifecycleListener (R8-renamed internal).
package binding;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

public class ManagerRemover implements LifecycleListener {
    public final Object owner;
    public final Lifecycle lifecycle;

    public ManagerRemover(Object owner, Lifecycle lifecycle) {
        this.owner = owner;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * Does nothing here, while Glide's listener removes the lifecycle's request manager from its
     * map.
     */
    @Override
    public void onDestroy() {
    }
}
