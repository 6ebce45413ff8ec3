/*
 * Handles uncaught thread exceptions by logging them as errors, with a fixed tag, through the
 * host's diagnostics logger.
 */
package app.events;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final String tag;
    public final ComponentHost owner;

    public CrashHandler(ComponentHost owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread t, Throwable e) {
        DiagnosticsLogger logger = ((AppMeasurementHost) owner.host).diagnosticsLogger;
        // Checks that the logger is ready before its error channel is used.
        AppMeasurementHost.ensureInitialized(logger);
        logger.error.log(e, this.tag);
    }
}
