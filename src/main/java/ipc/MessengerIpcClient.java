/*
 * Hands out a process-wide queue of IPC requests, and separately a shared HandlerThread looper
 * counted by reference; which role the fields play depends on the constructor used. Built by
 * getInstance, client holds a RequestQueue, looper holds the scheduled executor and lock holds the
 * application context. Built with no arguments, lock is a private monitor, while client and looper
 * hold the HandlerThread and its Looper. Each acquireLooper call must be paired with one
 * releaseLooper call.
 */
package ipc;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.tasks.Task;
import config.Config;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import app.broadcast.Assertions;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public int refCount;
    public final Object lock;
    public Object looper;
    public Object client;

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.client = new RequestQueue(this);
        this.refCount = 1;
        this.looper = scheduledExecutorService;
        this.lock = context.getApplicationContext();
    }

    /**
     * Lazily creates the singleton with a one-thread scheduled executor whose threads are named
     * "MessengerIpcClient"; the context given on later calls is ignored.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        MessengerIpcClient messengerIpcClient;
        synchronized (MessengerIpcClient.class) {
            if (instance == null) {
                instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
            }
            messengerIpcClient = instance;
        }
        return messengerIpcClient;
    }

    /**
     * Starts the thread only when none is cached, and counts every caller. For example, two
     * acquires give refCount 2, and the thread quits only on the second release.
     */
    public Looper acquireLooper() {
        Looper current;
        synchronized (this.lock) {
            if (this.looper == null) {
                Assertions.checkState(this.refCount == 0 && ((HandlerThread) this.client) == null);
                // Priority -16 is Process.THREAD_PRIORITY_AUDIO, above normal priority.
                HandlerThread handlerThread = new HandlerThread("ExoPlayer:Playback", -16);
                this.client = handlerThread;
                handlerThread.start();
                this.looper = ((HandlerThread) this.client).getLooper();
            }
            this.refCount++;
            current = (Looper) this.looper;
        }
        return current;
    }

    /**
     * Level 3 is Log.DEBUG. The returned task completes through the request's own completion
     * source.
     */
    public synchronized Task enqueue(Request request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        // Start a fresh queue when the current one no longer accepts requests.
        if (!((RequestQueue) this.client).tryAdd(request)) {
            RequestQueue requestQueue = new RequestQueue(this);
            this.client = requestQueue;
            requestQueue.tryAdd(request);
        }
        return request.completionSource.getTask();
    }

    public void releaseLooper() {
        synchronized (this.lock) {
            Assertions.checkState(this.refCount > 0);
            int i = this.refCount - 1;
            this.refCount = i;
            if (i == 0) {
                // Clearing both fields at zero lets the next acquireLooper start a fresh thread
                // instead of reusing a quit one.
                HandlerThread handlerThread = (HandlerThread) this.client;
                if (handlerThread != null) {
                    handlerThread.quit();
                    this.client = null;
                    this.looper = null;
                }
            }
        }
    }

    /**
     * Stores three Config values in the lock, looper and client fields, with the given count.
     */
    public MessengerIpcClient(Config config, Config config2, Config config3, int i) {
        this.lock = config;
        this.looper = config2;
        this.client = config3;
        this.refCount = i;
    }

    /**
     * Starts with no thread and a count of zero, which acquireLooper's first-time assertion
     * requires.
     */
    public MessengerIpcClient() {
        this.lock = new Object();
        this.looper = null;
        this.client = null;
        this.refCount = 0;
    }
}
