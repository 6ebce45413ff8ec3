// Stand-in for Play services measurement's "reset data on the service" runnable (not served).
package app.events;

public final class ResetRunnable implements Runnable {
    public final AppPreferences client;
    public final ConfigParcel config;
    public final int kind;

    public ResetRunnable(AppPreferences client, ConfigParcel config, int kind) {
        this.client = client;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
