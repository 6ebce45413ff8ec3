/*
 * Bundles a component's configuration: its context plus shared defaults for strategy, timeSource
 * and registry. The constructor leaves callback, enabled and pendingRequest at null, false and
 * null.
 */
package app.media;

import android.content.Context;

import app.callbacks.CallbackHolder;
import app.transport2.TransportWorker;

public final class Settings {
    public TransportWorker callback;
    public final Context context;
    public boolean enabled;
    public CallbackHolder pendingRequest;
    public final ErrorInfo strategy;
    public final DefaultHolder timeSource;
    public final Registry registry;

    public Settings(Context context) {
        this.context = context;
        this.strategy = ErrorInfo.DEFAULT;
        this.timeSource = DefaultHolder.INSTANCE;
        this.registry           = Defaults.defaults;
    }
}
