/*
 * A single BroadcastReceiver class serves many kinds of target: the type chosen at construction
 * selects a branch in onReceive, and target holds the object that branch casts and calls. Each
 * branch either hands work to an executor, updates flags on the target, or forwards the intent
 * after checking its action or extras. Type and target are final and set together in the
 * constructors, so a target whose class does not match its type's branch fails with a
 * ClassCastException on the first broadcast. The no-argument and two-argument constructors fix the
 * type at 4, 5 or 10, while the general constructor accepts any pair.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;

import com.google.android.gms.ads.internal.util.zzcg;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.internal.ads.al0;
import com.google.android.gms.internal.ads.gd1;
import com.google.android.gms.internal.ads.gl0;
import com.google.android.gms.internal.ads.gw0;
import com.google.android.gms.internal.ads.k80;
import com.google.android.gms.internal.ads.ki0;
import com.google.android.gms.internal.ads.mf_2;
import com.google.android.gms.internal.ads.sc_2;
import com.google.android.gms.internal.ads.wv1;
import com.google.android.gms.internal.ads.xi0;
import com.google.android.gms.internal.ads.yd_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.play.core.install.InstallState;
import com.velredor.santa.santatracker.activity.TrackerActivity;

import app.events.AppMeasurementHost;
import app.events.ComponentHost;
import app.events.DiagnosticsLogger;
import app.events.Keys;
import app.tasks.DispatchTask;

import capabilities.CapabilityReader;
import handlers.BroadcastHandler;
import media.PlaybackAttributes;
import registry.ListenerRegistry;
import services.AppServices;
import trackers.BroadcastTracker;
import trackers.NetworkTracker;
import updates.UpdateListener;
import worker.BackgroundWorker;
import worker.WorkerTask;
import worklog.WorkLog;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class MultiReceiver extends BroadcastReceiver {

    // Selects which kind of target this receiver forwards broadcasts to.
    public final int type;
    public final Object target;

    /**
     * Collects the matching receivers into a list before calling any of them, all while holding
     * the target's monitor, so other code synchronizing on the same object cannot change the map
     * mid-dispatch. Collecting first also means a receiver that changes the map from this thread
     * (the lock is reentrant) cannot break the entry-set iteration. Each entry whose IntentFilter
     * has the intent's action gets onReceive, and an intent with no match calls nothing.
     */
    private void dispatchToRegisteredReceivers(Context context, Intent intent) {
        zzcg receiverRegistry = (zzcg) this.target;
        synchronized (receiverRegistry) {
            ArrayList arrayList = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) receiverRegistry.b.entrySet()) {
                if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                    arrayList.add((BroadcastReceiver) entry.getKey());
                }
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((BroadcastReceiver) arrayList.get(i)).onReceive(context, intent);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Types 0 to 15 have their own branches; any other value falls to the default and treats
        // target as a BroadcastHandler.
        switch (this.type) {
            case 0:
                ((StateNotifier) this.target).executor.execute(new DispatchTask(8, this, context));
                return;
            case 1:
                ((yd_2) this.target).c();
                return;
            case 2:
                ((mf_2) this.target).d(3);
                return;
            case 3:
                ki0 task = new ki0(0, this, context);
                ((xi0) this.target).a.execute(task);
                return;
            case 4:
                gw0 screenState = (gw0) this.target;
                // SCREEN_OFF passes true and SCREEN_ON passes false, together with the target's
                // current c, and b then records the same value; any other action leaves the target
                // unchanged.
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    screenState.a(true, screenState.c);
                    screenState.b = true;
                    return;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    screenState.a(false, screenState.c);
                    screenState.b = false;
                    return;
                } else {
                    return;
                }
            case 5:
                // Only the becoming-noisy action reaches the target; other actions return without
                // a call.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((gl0) this.target).d(new sc_2(9));
                    return;
                }
                return;
            case 6:
                // isInitialStickyBroadcast is true for the sticky value replayed at registration,
                // so only later changes are passed on.
                if (!isInitialStickyBroadcast()) {
                    al0 audioHost = (al0) this.target;
                    audioHost.j(wv1.b(context, intent, (k80) audioHost.z0, (AudioDeviceInfo) audioHost.y0));
                    return;
                }
                return;
            case 7:
                BackgroundWorker worker = (BackgroundWorker) this.target;
                // The executor is a static field shared by every BackgroundWorker, while each task
                // carries this worker and the code 2.
                BackgroundWorker.executor.execute(new WorkerTask(worker, 2));
                return;
            case 8:
                androidx.appcompat.view.menu.e_2 menuTarget = (androidx.appcompat.view.menu.e_2) this.target;
                menuTarget.i();
                return;
            case 9:
                // As with type 6, the replayed sticky broadcast is skipped; here the result goes
                // to d instead of j.
                if (!isInitialStickyBroadcast()) {
                    al0 capabilityHost = (al0) this.target;
                    capabilityHost.d(CapabilityReader.read(context, intent, (PlaybackAttributes) capabilityHost.z0, (AppServices) capabilityHost.y0));
                    return;
                }
                return;
            case 10:
                AppMeasurementHost appMeasurementHost = (AppMeasurementHost) this.target;
                // A null intent or null action is logged as a warning and dropped;
                // checkInitialized runs on the logger before each use.
                if (intent == null) {
                    DiagnosticsLogger logger = appMeasurementHost.logger;
                    AppMeasurementHost.checkInitialized(logger);
                    logger.warn.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    DiagnosticsLogger logger = appMeasurementHost.logger;
                    AppMeasurementHost.checkInitialized(logger);
                    logger.warn.log("App receiver called with null action");
                    return;
                }
                // c stays 65535 when neither known action matches. The hash value is only a quick
                // pre-check, and equals confirms the string, so BATCHES_AVAILABLE gives c = 0 and
                // TRIGGERS_AVAILABLE gives c = 1.
                char c = 65535;
                int hashCode = action.hashCode();
                if (hashCode != -1928239649) {
                    if (hashCode == 1279883384 && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                        c = 0;
                    }
                } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                    c = 1;
                }
                if (c == 0) {
                    DiagnosticsLogger logger = appMeasurementHost.logger;
                    AppMeasurementHost.checkInitialized(logger);
                    logger.verbose.log("[sgtm] App Receiver notified batches are available");
                    ComponentHost componentHost = appMeasurementHost.componentHost;
                    AppMeasurementHost.checkInitialized(componentHost);
                    componentHost.post(new androidx.customview.widget.g_2(27, this));
                } else if (c != 1) {
                    DiagnosticsLogger logger = appMeasurementHost.logger;
                    AppMeasurementHost.checkInitialized(logger);
                    logger.warn.log("App receiver called with unknown action");
                } else {
                    p8_2.a();
                    // Triggers are handled only when the config flag under Keys.triggerFlag is
                    // enabled; otherwise the broadcast is dropped without a log entry.
                    if (appMeasurementHost.config.isEnabled(null, Keys.triggerFlag)) {
                        DiagnosticsLogger logger = appMeasurementHost.logger;
                        AppMeasurementHost.checkInitialized(logger);
                        logger.verbose.log("App receiver notified triggers are available");
                        ComponentHost componentHost = appMeasurementHost.componentHost;
                        AppMeasurementHost.checkInitialized(componentHost);
                        componentHost.post(new androidx.customview.widget.g_2(28, appMeasurementHost));
                    }
                }
                return;
            case 11:
                if (intent != null) {
                    ((BroadcastTracker) this.target).onBroadcast(intent);
                    return;
                }
                return;
            case 12:
                // The null checks make a missing intent or action return quietly; only a
                // connectivity change reads the tracker's current state and pushes it to update.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    WorkLog.get().debug(NetworkTracker.TAG, "Network broadcast received");
                    NetworkTracker tracker = (NetworkTracker) this.target;
                    tracker.update(tracker.currentState());
                    return;
                }
                return;
            case 13:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                // A broadcast whose package.name extra names another package is logged and
                // dropped; a missing extra also fails equals and is dropped the same way.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    registry.logger.info("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                registry.logger.info("List of extras in received intent:");
                // Logs every extra by key and value before the install state is built.
                for (String key : intent.getExtras().keySet()) {
                    registry.logger.info("Key: %s; value: %s", key, intent.getExtras().get(key));
                }
                registry.logger.info("List of extras in received intent needed by fromUpdateIntent:");
                registry.logger.info("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                registry.logger.info("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                // Missing extras default to 0, so an intent without install.status yields status 0
                // and notifies no one below.
                InstallState installState = InstallState.zza(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0), intent.getLongExtra("total.bytes.to.download", 0), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                registry.logger.info("ListenerRegistryBroadcastReceiver.onReceive: %s", installState);
                synchronized (registry) {
                    // Iterates a HashSet copy of the listeners while holding the registry's
                    // monitor; only status 11 calls onUpdateDownloaded, once per listener's
                    // activity.
                    for (Object listener : new HashSet(registry.listeners)) {
                        TrackerActivity trackerActivity = ((UpdateListener) listener).activity;
                        int i = TrackerActivity.updateRequestCode;
                        if (installState.installStatus() == 11) {
                            trackerActivity.onUpdateDownloaded();
                        }
                    }
                }
                return;
            case 14:
                dispatchToRegisteredReceivers(context, intent);
                return;
            case 15:
                zzs deviceState = (zzs) this.target;
                // Objects.equals keeps a null action from throwing here; USER_PRESENT sets e to
                // true, SCREEN_OFF sets it to false, and other actions leave e as it was.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    deviceState.e = true;
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    deviceState.e = false;
                    return;
                } else {
                    return;
                }
            default:
                BroadcastHandler.handle((BroadcastHandler) this.target);
                return;
        }
    }

    /**
     * Fixes type 4 and uses the static gw0.d as the target.
     */
    public MultiReceiver() {
        this.type = 4;
        this.target = gw0.d;
    }

    public MultiReceiver(AppMeasurementHost appMeasurementHost) {
        this.type = 10;
        this.target = appMeasurementHost;
    }

    /**
     * The gd1 argument is not stored; only gl0 becomes the target, with type 5.
     */
    public MultiReceiver(gd1 gd1, gl0 gl0) {
        this.type = 5;
        this.target = gl0;
    }

    /**
     * The caller must pair the type with a target of the class its branch casts to, for example a
     * StateNotifier for type 0 or a NetworkTracker for type 12.
     */
    public MultiReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
