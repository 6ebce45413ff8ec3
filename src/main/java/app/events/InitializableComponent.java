package app.events;

/**
 * A component which needs to be initialized before use, and can be initialized only once.
 */
public abstract class InitializableComponent extends ComponentBase {

    /**
     * Whether this component has been initialized.
     */
    public boolean initialized;

    /**
     * Every constructed component bumps the host's component count, whether or not it is later
     * initialized.
     */
    public InitializableComponent(AppMeasurementHost appMeasurementHost) {
        super(appMeasurementHost);
        ((AppMeasurementHost) this.host).componentCount++;
    }

    /**
     * @throws IllegalStateException if this component has not been initialized.
     */
    public final void checkInitialized() {
        // Guard for methods that must not run before initialize has completed.
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Attempt to initialize this component.
     *
     * @throws IllegalStateException if this component has already been initialized.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The component only counts as initialized when onInitialize returns false; a true return
        // leaves it uninitialized, so initialize may be called again.
        if (!onInitialize()) {
            ((AppMeasurementHost) this.host).initializedCount.incrementAndGet();
            this.initialized = true;
        }
    }

    /**
     * If this returns false, the component is marked as initialized.
     */
    public abstract boolean onInitialize();
}
