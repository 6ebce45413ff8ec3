/*
 * When run, puts the held service into the foreground with the held notification, using startId as
 * the notification id, which startForeground rejects when it is 0.
 */
package foreground;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int startId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundStartRunnable(SystemForegroundService service, int startId, Notification notification, int foregroundServiceType) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int sdk = Build.VERSION.SDK_INT;
        Notification notification = this.notification;
        int id = startId;
        Service service = this.service;
        // The three-argument startForeground exists only from API 29, so below that level the
        // foreground service type is dropped and only id and notification are passed.
        if (sdk >= 29) {
            service.startForeground(id, notification, foregroundServiceType);
            return;
        }
        service.startForeground(id, notification);
    }
}
