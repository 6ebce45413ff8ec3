/*
 * Runs one of several jobs, chosen by kind, against a shared AtomicReference. Kinds 0, 1 and 2
 * read a string, long or int config flag for the host's app id. They store it in the reference and
 * then notify whoever waits on it. Any other kind schedules a ResultCallbackTask on the
 * AppPreferences client, which is handed the reference to fill later.
 */
package app.events;

import callbacks.ResultCallbackTask;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
    public final int kind;
    public final AtomicReference result;
    public final EventDispatcher service;

    public ResultTask(EventDispatcher service, AtomicReference reference, int kind) {
        this.kind = kind;
        // Every kind except 3 rejects a null dispatcher here; kind 3 stores it as given.
        switch (kind) {
            case 1:
                this.result = reference;
                Objects.requireNonNull(service);
                this.service = service;
                break;
            case 2:
                this.result = reference;
                Objects.requireNonNull(service);
                this.service = service;
                break;
            case 3:
                this.service = service;
                this.result = reference;
                break;
            default:
                this.result = reference;
                Objects.requireNonNull(service);
                this.service = service;
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                AtomicReference result = this.result;
                // notify requires holding the reference's monitor, so a waiter must wait on this
                // same object.
                synchronized (result) {
                    try {
                        AppMeasurementHost h = (AppMeasurementHost) service.host;
                        result.set(h.config.getStringFlag(h.appInfo().getAppId(), Keys.stringFlag));
                    } finally {
                        // Notifying in finally wakes the waiter even if the flag lookup throws; in
                        // that case the reference keeps its prior value.
                        this.result.notify();
                    }
                }
                break;
            }
            case 1: {
                AtomicReference reference = this.result;
                synchronized (reference) {
                    try {
                        AppMeasurementHost h = (AppMeasurementHost) service.host;
                        reference.set(h.config.getLongFlag(h.appInfo().getAppId(), Keys.longFlag));
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            }
            case 2: {
                AtomicReference reference = this.result;
                synchronized (reference) {
                    try {
                        AppMeasurementHost h = (AppMeasurementHost) service.host;
                        reference.set(h.config.getIntFlag(h.appInfo().getAppId(), Keys.intFlag));
                    } finally {
                        this.result.notify();
                    }
                }
                break;
            }
            // Kind 3, and any kind outside 0 to 2, lands here. The reference is not set in this
            // method.
            default: {
                AppPreferences client = ((AppMeasurementHost) service.host).client();
                ParcelableIntList origin = ParcelableIntList.of(Code.SGTM_CLIENT);
                AtomicReference result = this.result;
                // Both checks run before loadConfig, so an unready client fails here before any
                // task is scheduled.
                client.checkState();
                client.checkInitialized();
                ConfigParcel metadata = client.loadConfig(false);
                client.schedule(new ResultCallbackTask(client, result, metadata, origin, 15));
            }
        }
    }
}
