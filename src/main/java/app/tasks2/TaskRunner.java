/*
 * Runs one of many small, unrelated jobs chosen by the integer type given at construction, using
 * the two stored objects as that job's inputs. run() switches on the type and casts primary and
 * secondary to whatever that branch needs, so the pair must match the type or a ClassCastException
 * follows. Most branches hand their objects to another component and return. The longer ones wait
 * on futures, animate recycler items, resolve a connection error or time out an IPC request. Each
 * instance is built by one of four constructors and then handed to whatever thread should run it.
 * toString() gives a custom description only for type 0.
 */
package app.tasks2;

import app.tasks.m_2;

import aa.j_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.i;
import androidx.recyclerview.widget.RecyclerView;

import ch.q0_2;
import ch.t_2;
import ch.z_2;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.client.zzek;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.internal.ads.dx0;
import com.google.android.gms.internal.ads.fd_2;
import com.google.android.gms.internal.ads.hj;
import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.je0;
import com.google.android.gms.internal.ads.nj;
import com.google.android.gms.internal.ads.o7_2;
import com.google.android.gms.internal.ads.ps0;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.u91;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.velredor.santa.santatracker.R;

import hd.r_2;

import j$.util.Objects;

import ipc.RequestQueue;
import ipc.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import realtime.g_2;
import realtime.v_2;

import ka.h_2;

import ke.u_2;

import app.events.d2_2;
import app.events.d4_2;
import app.events.f3_2;
import app.events.g3_2;
import app.events.h0_2;
import app.events.l1_2;
import app.events.l4_2;
import app.events.o2_2;
import app.events.r1_2;
import app.events.s3_2;
import app.events.AppContext;
import app.events.u0_2;
import app.events.v2;

import ma.e_2;
import ma.f_2;

import na.p_2;
import na.y_2;

import pb.o_2;

import helpers.TrackingCrypto;

/**
 * Runnable whose work is chosen by {@link #_taskType}; {@link #primary} and
 * {@link #secondary} hold the objects that work acts on.
 */
public final class TaskRunner implements Runnable {
	/**
	 * Types not listed, including negative ones, fall to the default case.
	 */
	@Override
	public void run() {
		final int tag = _taskType;
		switch (tag) {
			// Waits on the future through hb.c_2.d. An ExecutionException is unwrapped so the
			// callback gets the underlying cause, and any other throwable is passed as is. Only
			// success reaches the dispatcher updates, the trigger URI log line and d0().
			case 0: {
				d2_2 callback = (d2_2) secondary;
				ListenableFuture listenableFuture = (ListenableFuture) primary;
				try {
					hb.c_2.d(listenableFuture);
				} catch (ExecutionException e) {
					callback.B(e.getCause());
					return;
				} catch (Throwable th) {
					callback.B(th);
					return;
				}
				o2_2 dispatcher = (o2_2) callback.Z;
				dispatcher.E();
				callback.F();
				dispatcher.z0 = false;
				dispatcher.A0 = 1;
				u0_2 logger = ((l1_2) dispatcher.Y).v0;
				// As in every branch that logs through a u0_2, l1_2.m is called on the logger
				// before it is used.
				l1_2.m(logger);
				logger.D0.b(((s3_2) callback.Y).X, "Successfully registered trigger URI");
				dispatcher.d0();
				return;
			}
			case 1:
				addResultFirst();
				return;

			// Runs the string in secondary as JavaScript in the interface's WebView, with no
			// result callback.
			case 2: {
				TaggingLibraryJsInterface taggingLibraryJsInterface = ((TaggingLibraryJsInterface) ((j_2) primary).c);
				taggingLibraryJsInterface.b.evaluateJavascript(((String) secondary), null);
				return;
			}

			// When the nj.Yc flag reads true and the hs0 appender d is present, d decorates the
			// click URL; otherwise c does. If decoration throws fd_2, the failure is logged and
			// reported, and uri keeps its plain parsed value.
			case 3: {
				TaggingLibraryJsInterface jsInterface = (TaggingLibraryJsInterface) primary;
				String url = (String) secondary;
				WebView webView = jsInterface.b;
				Context context = jsInterface.a;
				Uri uri = Uri.parse(url);
				try {
					hj clickSignalFlag = nj.Yc;
					if (((Boolean) zzbd.zzc().a(clickSignalFlag)).booleanValue()) {
						hs0 signalAppender = jsInterface.d;
						if (signalAppender != null) {
							uri = signalAppender.a(uri, context, webView, null);
						} else {
							uri = jsInterface.c.b(uri, context, webView, null);
						}
					} else {
						uri = jsInterface.c.b(uri, context, webView, null);
					}
				} catch (fd_2 e) {
					zzo.zze("Failed to append the click signal to URL: ", e);
					zzt.zzh().f("TaggingLibraryJsInterface.recordClick", e);
				}
				// Reached after either outcome, so the click is recorded even when decoration
				// failed.
				jsInterface.i.b(uri.toString(), null, null, null);
				return;
			}

			// Starts one change animation per record in the batch, for the old view, the new view,
			// or both. Each holder is added to itemAnimator.r before its animation starts.
			case 4: {
				androidx.recyclerview.widget.k_2 itemAnimator = (androidx.recyclerview.widget.k_2) secondary;
				ArrayList arrayList = (ArrayList) primary;
				int size = arrayList.size();
				for (int index = 0; index < size; index++) {
					i changeInfo = (i) arrayList.get(index);
					long durationMs = itemAnimator.f;
					RecyclerView.ViewHolder oldHolder = changeInfo.a;
					View newView = null;
					// Either holder may be null, so each side is animated only when its view
					// exists.
					View oldView = oldHolder == null ? null : oldHolder.itemView;
					RecyclerView.ViewHolder newHolder = changeInfo.b;
					if (newHolder != null) {
						newView = newHolder.itemView;
					}
					ArrayList changeAnimations = itemAnimator.r;
					if (oldView != null) {
						ViewPropertyAnimator duration = oldView.animate().setDuration(durationMs);
						changeAnimations.add(changeInfo.a);
						// The old view moves by e minus c and by f minus d while fading to 0. For
						// example, c=10 and e=40 give translationX 30. The new view returns to
						// zero translation and full alpha.
						duration.translationX(changeInfo.e - changeInfo.c);
						duration.translationY(changeInfo.f - changeInfo.d);
						duration.alpha(0.0f).setListener(new androidx.recyclerview.widget.h_2(itemAnimator, changeInfo, duration, oldView, 0)).start();
					}
					if (newView != null) {
						ViewPropertyAnimator animate = newView.animate();
						changeAnimations.add(changeInfo.b);
						animate.translationX(0.0f).translationY(0.0f).setDuration(durationMs).alpha(1.0f).setListener(new androidx.recyclerview.widget.h_2(itemAnimator, changeInfo, animate, newView, 1)).start();
					}
				}
				// The batch is emptied and then dropped from n, so running this again finds an
				// empty list and does nothing.
				arrayList.clear();
				itemAnimator.n.remove(arrayList);
				return;
			}

			// Cases 5 and 6 both call ch.h_2.E, but with the roles swapped: here secondary is the
			// receiver, in case 6 primary is.
			case 5:
				((ch.h_2) secondary).E((q0_2) primary);
				return;

			case 6:
				((ch.h_2) primary).E((dh.c_2) secondary);
				return;

			// Uses tree k when the query's path equals jd.b_2.a and tree l otherwise, which
			// includes a null path. The chosen tree's w0 runs the aa.l_2 job, and the list it
			// returns is passed to repo.b.
			case 7: {
				g_2 repo = (g_2) ((t5_2) secondary).Y;
				v_2 query = (v_2) primary;
				List list;
				// getClass() only forces an early NullPointerException if repo is null.
				repo.getClass();
				rd.c_2 path = query.f.a.w();
				if (path != null && path.equals(jd.b_2.a)) {
					dx0 tree = repo.k;
					list = (List) ((d3.o_2) tree.w0).c(new aa.l_2(1, tree, query, false));
				} else {
					dx0 fallbackTree = repo.l;
					list = (List) ((d3.o_2) fallbackTree.w0).c(new aa.l_2(1, fallbackTree, query, false));
				}
				repo.b(list);
				return;
			}

			// Nothing happens once handler.c is set. After e() runs, a non-null e field sends the
			// whole value to b(). Otherwise a number is tried first: "3" calls d(3) only, while
			// "0" and "-5" parse and call nothing. "abc", or any value longer than 6 characters,
			// calls d(1) and then b() with the text.
			case 8: {
				r_2 handler = (r_2) ((o2.a_2) secondary).Z;
				String value = (String) primary;
				if (!handler.c) {
					handler.e();
					if (handler.e != null) {
						handler.b(value);
					} else {
						String remaining = value;
						boolean parsed = false;
						// Short values are tried as a positive count first.
						if (value.length() <= 6) {
							try {
								int count = Integer.parseInt(value);
								if (count > 0) {
									handler.d(count);
								}
								remaining = null;
								parsed = true;
							} catch (NumberFormatException unused) {
							}
						}
						if (!parsed) {
							handler.d(1);
						}
						if (remaining != null) {
							handler.b(remaining);
						}
					}
				}
				return;
			}

			case 9: {
				// A throwable from any task goes to z_2.i instead of ending the loop, so one
				// failing task does not block the next.
				hh.g_2 dispatcher = (hh.g_2) secondary;
				t_2 baseDispatcher = dispatcher.t0;
				int count = 0;
				// Runs queued tasks; after 16 in a row it hands itself back to the base dispatcher.
				while (true) {
					try {
						((Runnable) primary).run();
					} catch (Throwable th) {
						z_2.i(th, jg.i.X);
					}
					Runnable next = dispatcher.T();
					if (next == null) {
						return;
					}
					primary = next;
					count++;
					// Once 16 tasks have run, the loop yields only if R agrees. If R declines,
					// count stays at or above 16, so R is asked again after every later task. On
					// yielding, this same runner, with primary already set to the next task, is
					// passed to Q.
					if (count >= 16 && baseDispatcher.R(dispatcher)) {
						baseDispatcher.Q(dispatcher, this);
						return;
					}
				}
			}

			// Copies the ListenableFuture's outcome into secondary's completer Y. A value goes to
			// a(), an ExecutionException's cause goes to b(), and cancellation cancels secondary
			// without interrupting. When Y is null the outcome is dropped. The finally block
			// clears w0 on every path.
			case 10: {
				try {
					j0.d_2 future = (j0.b_2) secondary;
					Object result = j0.j_2.b((ListenableFuture) primary);
					f1.i completer = future.Y;
					if (completer != null) {
						completer.a(result);
					}
				} catch (CancellationException unused) {
					((j0.b_2) secondary).cancel(false);
				} catch (ExecutionException e) {
					j0.d_2 future = (j0.b_2) secondary;
					Throwable cause = e.getCause();
					f1.i completer = future.Y;
					if (completer != null) {
						completer.b(cause);
					}
				} finally {
					((j0.b_2) secondary).w0 = null;
				}
				return;
			}

			case 11:
				timeoutRequest();
				return;

			// The list is shown only when items is non-empty and the fragment has a layout
			// manager; otherwise the internet message is shown. The progress bar is hidden in both
			// outcomes.
			case 12: {
				ArrayList items = (ArrayList) primary;
				app.drawing.ColorDrawingFragment drawingFragment = (app.drawing.ColorDrawingFragment) secondary;
				if (items != null && items.size() > 0 && drawingFragment.layoutManager != null) {
					drawingFragment.binding.recyclerView.setLayoutManager(drawingFragment.layoutManager);
					drawingFragment.binding.recyclerView
							.setAdapter(new app.coloring.ColoringAdapter(drawingFragment, items));
					drawingFragment.binding.progressBar.setVisibility(View.GONE);
					return;
				}
				TrackingCrypto.showMessage(drawingFragment.getActivity(), drawingFragment.getString(R.string.internetmesage));
				drawingFragment.binding.progressBar.setVisibility(View.GONE);
				return;
			}

			// If h7.b_2.i() is true, this same runner is handed to scheduler.b().N and the poster
			// is left untouched. Otherwise scheduledAt is read and zeroed before execute(), so the
			// poster runs only if it was scheduled, and a repeated run sees 0 and skips.
			case 13: {
				AppContext scheduler = (AppContext) primary;
				scheduler.c();
				if (h7.b_2.i()) {
					scheduler.b().N(this);
				} else {
					app.events.DelayedPoster delayedPoster = (app.events.DelayedPoster) secondary;
					boolean wasScheduled = delayedPoster.scheduledAt != 0;
					delayedPoster.scheduledAt = 0;
					if (wasScheduled) {
						delayedPoster.execute();
					}
				}
				return;
			}

			// E() and F() are called on the client before the config is built with U(false). The
			// config and batch then go to S inside an aa.m_2 job.
			case 14: {
				g3_2 appClient = ((AppMeasurementDynamiteService) secondary).X.p();
				l0_2 batch = (l0_2) primary;
				appClient.E();
				appClient.F();
				l4_2 config = appClient.U(false);
				appClient.S(new aa.m_2(appClient, config, batch, 16, false));
				return;
			}

			// Both branches look up the config for property.X and do nothing when none exists.
			// They differ only in calling a0 when property.Z.e() is null and Z otherwise.
			case 15: {
				d4_2 measurementService = ((r1_2) secondary).X;
				measurementService.B();
				lb.e_2 property = (lb.e_2) primary;
				if (property.Z.e() == null) {
					measurementService.getClass();
					String appId = property.X;
					y_2.h(appId);
					l4_2 config = measurementService.Q(appId);
					if (config != null) {
						measurementService.a0(property, config);
					}
				} else {
					measurementService.getClass();
					String appId = property.X;
					y_2.h(appId);
					l4_2 config = measurementService.Q(appId);
					if (config != null) {
						measurementService.Z(property, config);
					}
				}
				return;
			}

			case 16: {
				o2_2 eventDispatcher = (o2_2) secondary;
				eventDispatcher.V((Boolean) primary, true);
				return;
			}

			// When the new interceptor differs from the current one, y_2.j receives the message
			// with a flag telling whether none was set yet. Passing the same instance again skips
			// that call. u0 is assigned once the check returns.
			case 17: {
				o2_2 dispatcher = ((AppMeasurementDynamiteService) secondary).X.C0;
				l1_2.l(dispatcher);
				kf.c_2 interceptor = (kf.c_2) primary;
				dispatcher.E();
				dispatcher.F();
				kf.c_2 current = dispatcher.u0;
				if (interceptor != current) {
					y_2.j("EventInterceptor already set.", current == null);
				}
				dispatcher.u0 = interceptor;
				return;
			}

			// With no service, only a failure is logged. Otherwise the screen's c, a and b go to R
			// with the package name, or 0 and two nulls when primary is null, and then
			// appClient.R() runs. A RemoteException is logged, not rethrown.
			case 18: {
				g3_2 appClient = (g3_2) secondary;
				h0_2 service = appClient.u0;
				l1_2 host = ((l1_2) appClient.Y);
				if (service == null) {
					u0_2 logger = host.v0;
					l1_2.m(logger);
					logger.w0.a("Failed to send current screen to service");
				} else {
					try {
						if (false) {
							throw (RemoteException) null;
						}
						v2 screen = (v2) primary;
						if (screen == null) {
							service.R(0L, null, null, host.X.getPackageName());
						} else {
							service.R(screen.c, screen.a, screen.b, host.X.getPackageName());
						}
						appClient.R();
					} catch (RemoteException e) {
						u0_2 logger = host.v0;
						l1_2.m(logger);
						logger.w0.b(e, "Failed to send current screen to the service");
					}
				}
				return;
			}

			case 19:
				((f3_2) secondary).Z.P((ComponentName) primary);
				return;

			case 20:
				onConnected();
				return;

			// B() and b().E() run before F0 is touched. F0 is created on first use, so the
			// runnable is appended whether or not earlier ones are queued, and q() is then called.
			case 21: {
				d4_2 measurementService = (d4_2) primary;
				measurementService.B();
				Runnable runnable = (Runnable) secondary;
				measurementService.b().E();
				if (measurementService.F0 == null) {
					measurementService.F0 = new ArrayList();
				}
				measurementService.F0.add(runnable);
				measurementService.q();
				return;
			}

			// The result is handled only while a holder for pending's key is still in z0;
			// otherwise it is dropped. A Y of 0 sets X and requests the remote service. Any other
			// code goes straight to the holder's l().
			case 22: {
				ka.b_2 connectionResult = (ka.b_2) primary;
				com.google.android.gms.internal.ads.g_2 pending = (com.google.android.gms.internal.ads.g_2) secondary;
				la.c_2 client = (la.c_2) pending.Y;
				ma.o_2 clientHolder = (ma.o_2) ((ma.d_2) pending.v0).z0.get((ma.a_2) pending.Z);
				if (clientHolder != null) {
					if (connectionResult.Y == 0) {
						pending.X = true;
						if (client.requiresSignIn()) {
							if (!pending.X) {
								return;
							}
							na.j_2 remoteAccessor = (na.j_2) pending.t0;
							// With sign-in required, the request uses the accessor from t0 and the
							// set from u0, and is skipped while t0 is null.
							if (remoteAccessor != null) {
								client.getRemoteService(remoteAccessor, (Set) pending.u0);
							}
						} else {
							try {
								// A SecurityException disconnects the client and reports a new
								// ka.b_2 with code 10 to the holder.
								client.getRemoteService(null, client.a());
							} catch (SecurityException e) {
								Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
								client.disconnect("Failed to get service from broker.");
								clientHolder.l(new ka.b_2(10, null, null), null);
							}
						}
					} else {
						clientHolder.l(connectionResult, null);
					}
				}
				return;
			}

			case 23:
				resolveError();
				return;

			case 24:
				((Application) primary).unregisterActivityLifecycleCallbacks((n1.c_2) secondary);
				return;

			// A RemoteException from the load is logged and swallowed, so the caller sees no
			// failure. getClass() only forces an early NullPointerException when adLoader is null.
			case 25: {
				AdLoader adLoader = (AdLoader) primary;
				zzek request = (zzek) secondary;
				adLoader.getClass();
				try {
					adLoader.c.zze(adLoader.a.zza(adLoader.b, request));
				} catch (RemoteException e) {
					zzo.zzg("Failed to load ad.", e);
				}
				return;
			}

			// Events are raised in list order. The "Raising" string, and so each event's
			// toString(), is built only when the logger's z() returns true.
			case 26: {
				ArrayList events = (ArrayList) primary;
				app.ui.TaskHandler handler = (app.ui.TaskHandler) secondary;
				int count = events.size();
				for (int index = 0; index < count; index++) {
					od.e_2 event = (od.e_2) events.get(index);
					jf.d_2 logger = (jf.d_2) handler.second;
					if (logger.z()) {
						logger.g("Raising " + event.toString(), null);
					}
					event.a();
				}
				return;
			}

			// When primary's d flag is set, t0.o() is called instead of evaluating. Otherwise
			// Z.b's result goes to t0.n and any failure goes to t0.m. A pb.f_2 is unwrapped only
			// when its cause is an Exception, so an Error cause stays wrapped.
			case 27: {
				if (((o_2) primary).d) {
					((pb.k_2) secondary).t0.o();
				} else {
					Object obj;
					try {
						obj = ((pb.k_2) secondary).Z.b((o_2) primary);
					} catch (pb.f_2 e) {
						if (e.getCause() instanceof Exception) {
							((pb.k_2) secondary).t0.m((Exception) e.getCause());
						} else {
							((pb.k_2) secondary).t0.m(e);
						}
						return;
					} catch (Exception e) {
						((pb.k_2) secondary).t0.m(e);
						return;
					}
					((pb.k_2) secondary).t0.n(obj);
				}
				return;
			}

			case 28:
				dispatchMessage();
				return;

			// Under the same lock on Z that dispatchMessage takes, the success listener in t0, if
			// set, receives primary.i().
			default: {
				pb.l_2 callbackHolder = (pb.l_2) secondary;
				synchronized (callbackHolder.Z) {
					pb.e_2 listener = (pb.e_2) callbackHolder.t0;
					if (listener != null) {
						listener.onSuccess(((o_2) primary).i());
					}
				}
				return;
			}
		}
	}

	/**
	 * Only type 0 gets a custom string. A t.t_2 helper named after this class gets an entry
	 * holding the callback; every other type uses Object.toString().
	 */
	@Override
	public String toString() {
		switch (_taskType) {
			case 0:
				t.t_2 helper = new t.t_2(TaskRunner.class.getSimpleName());
				d2_2 callback = (d2_2) secondary;
				w1.a_2 entry = new w1.a_2();
				((w1.a_2) helper.t0).Y = entry;
				// The new entry is linked after the current tail held in t0, and t0 then moves to
				// that entry.
				helper.t0 = entry;
				entry.X = callback;

				return helper.toString();
		}

        return super.toString();
	}

	/**
	 * Only element 0 of the array is used, and a null element leaves the queue unchanged. The
	 * wrapped result is pushed onto the front of queue.a under the queue's monitor, so it comes
	 * ahead of anything already queued.
	 */
	private void addResultFirst() {
		zzau owner = (zzau) primary;
		je0 result = ((je0[]) secondary)[0];
		if (result != null) {
			ps0 queue = owner.u0;
			u91 wrapped = o7_2.i(result);
			synchronized (queue) {
				queue.a.addFirst(wrapped);
			}
		}
	}

	/**
	 * Does nothing unless the callback's Y flag is set. Otherwise it tries, in order: launching
	 * GoogleApiActivity when the code is non-zero and a PendingIntent exists; showing the
	 * availability dialog when u0.b returns non-null for the code; reporting the failure to w0 for
	 * any code but 18; and, for 18 only, an updating dialog with a package-install receiver. For
	 * example, code 18 with no PendingIntent and a null u0.b result reaches the last path.
	 */
	private void resolveError() {
		if (((ma.k_2) this.secondary).Y) {
			ka.b_2 connectionResult = ((ma.y_2) this.primary).b;
			if (connectionResult.Y != 0 && connectionResult.Z != null) {
				e_2 lifecycleCallback = (ma.k_2) this.secondary;
				Object fragment = lifecycleCallback.X;
				Activity activity = lifecycleCallback.a();
				PendingIntent pendingIntent = connectionResult.Z;
				y_2.h(pendingIntent);
				int clientId = ((ma.y_2) this.primary).a;
				int activityFlag = 0; // R8 class-init read of GoogleApiActivity (no public counterpart)
				// The extras carry the PendingIntent, the failing client id from primary.a and
				// notify_manager false, and the activity is started for request code 1.
				Intent intent = new Intent(activity, GoogleApiActivity.class);
				intent.putExtra("pending_intent", pendingIntent);
				intent.putExtra("failing_client_id", clientId);
				intent.putExtra("notify_manager", false);
				((f_2) fragment).startActivityForResult(intent, 1);
				return;
			}
			ma.k_2 resolver = (ma.k_2) this.secondary;
			if (resolver.u0.b(resolver.a(), connectionResult.Y, null) != null) {
				ma.k_2 errorResolver = (ma.k_2) this.secondary;
				ka.e_2 availability = errorResolver.u0;
				Activity activity = errorResolver.a();
				ma.k_2 dialogCallback = (ma.k_2) this.secondary;
				availability.h(activity, (f_2) errorResolver.X, connectionResult.Y, dialogCallback);
				return;
			}
			if (connectionResult.Y != 18) {
				ma.k_2 failedCallback = (ma.k_2) this.secondary;
				int clientId = ((ma.y_2) this.primary).a;
				// Z is cleared before w0 is given the result and client id.
				failedCallback.Z.set(null);
				failedCallback.w0.g(connectionResult, clientId);
				return;
			}
			ma.k_2 updatingCallback = (ma.k_2) this.secondary;
			ka.e_2 availability = updatingCallback.u0;
			Activity activity = updatingCallback.a();
			availability.getClass();
			// An indeterminate ProgressBar becomes the dialog's view, with the message text from
			// p_2.c for code 18.
			ProgressBar progressBar = new ProgressBar(activity, null, 16842874);
			progressBar.setIndeterminate(true);
			progressBar.setVisibility(View.VISIBLE);
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setView(progressBar);
			builder.setMessage(p_2.c(activity, 18));
			builder.setPositiveButton("", null);
			AlertDialog dialog = builder.create();
			ka.e_2.f(activity, dialog, "GooglePlayServicesUpdatingDialog", (ma.k_2) this.secondary);
			ma.k_2 receiverCallback = (ma.k_2) this.secondary;
			Context applicationContext = receiverCallback.a().getApplicationContext();
			// The TaskHandler built from this runner and the dialog is wrapped in the u_2 receiver
			// registered for PACKAGE_ADDED broadcasts with the package scheme.
			app.ui.TaskHandler onPackageAdded = new app.ui.TaskHandler(9, this, dialog);
			receiverCallback.u0.getClass();
			IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
			intentFilter.addDataScheme("package");
			u_2 receiver = new u_2(onPackageAdded);
			ya.c_2.e(applicationContext, receiver, intentFilter);
			// b keeps the context the receiver was registered with, so the release below
			// unregisters from that context. Setting b to null afterwards makes a second release
			// do nothing.
			receiver.b = applicationContext;
			// Without a usable package the update wait is abandoned and the receiver released.
			if (!h_2.c(applicationContext)) {
				ma.k_2 cancelledCallback = (ma.k_2) this.secondary;
				cancelledCallback.Z.set(null);
				Handler handler = cancelledCallback.w0.D0;
				handler.sendMessage(handler.obtainMessage(3));
				if (dialog.isShowing()) {
					dialog.dismiss();
				}
				// Locking on the receiver keeps the read, the unregister and the clearing of b
				// together.
				synchronized (receiver) {
					Context context = receiver.b;
					if (context != null) {
						context.unregisterReceiver(receiver);
					}
					receiver.b = null;
				}
			}
		}
	}

	/**
	 * Builds a type 21 job that queues the runnable on the measurement service.
	 */
	public TaskRunner(h7.d_2 owner, d4_2 measurementService, Runnable runnable) {
		this._taskType = 21;
		this.primary = measurementService;
		this.secondary = runnable;
	}

	/**
	 * Stores both objects as given, with no checks; run() casts them according to taskType.
	 */
	public TaskRunner(int taskType, Object primary, Object secondary) {
		this._taskType = taskType;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Fills the same fields as the three-argument form, but takes secondary before primary.
	 */
	public TaskRunner(int taskType, Object secondary, Object primary, boolean argsSwapped) {
		this._taskType = taskType;
		this.secondary = secondary;
		this.primary = primary;
	}

	/**
	 * Builds a type 18 job. appClient is null-checked here, while screen may be null, which run()
	 * sends as 0 and two nulls.
	 */
	public TaskRunner(g3_2 appClient, v2 screen) {
		this._taskType = 18;
		this.primary = screen;
		Objects.requireNonNull(appClient);
		this.secondary = appClient;
	}
	/**
	 * Under the connection's monitor it clears X and, unless V() is true, logs, stores the service
	 * in u0 and calls R() then T(). Outside the lock, any executor in x0 is shut down with
	 * shutdownNow and the field cleared, even when the service was not stored.
	 */
	private void onConnected() {
		f3_2 connection = (f3_2) this.secondary;
		synchronized (connection) {
			connection.X = false;
			g3_2 client = connection.Z;
			if (!client.V()) {
				u0_2 logger = ((l1_2) client.Y).v0;
				l1_2.m(logger);
				logger.D0.a("Connected to remote service");
				h0_2 service = (h0_2) primary;
				client.E();
				y_2.h(service);
				client.u0 = service;
				client.R();
				client.T();
			}
		}

		g3_2 client = ((f3_2) this.secondary).Z;
		ExecutorService executorService = client.x0;
		if (executorService != null) {
			executorService.shutdownNow();
			client.x0 = null;
		}
	}

	/**
	 * The listener is read and called while holding secondary's Z lock, so when none is set the
	 * message in primary is dropped.
	 */
	private void dispatchMessage() {
		synchronized (((pb.l_2) secondary).Z) {
			pb.c_2 listener = (pb.c_2) ((pb.l_2) secondary).t0;
			if (listener != null) {
				listener.j((o_2) primary);
			}
		}
	}

	/**
	 * The request is looked up by the id from secondary inside the queue's lock, and nothing
	 * happens when no entry exists. The entry is removed before the request is failed with the
	 * timeout error, so a second run for the same id finds nothing. client.c() then runs while the
	 * lock is still held.
	 */
	private void timeoutRequest() {
		RequestQueue client = (RequestQueue) primary;
		int requestId = ((Request) secondary).a;
		synchronized (client) {
			Request request = (Request) client.u0.get(requestId);
			if (request == null) {
				return;
			}
			Log.w("MessengerIpcClient", "Timing out request: " + requestId);
			client.u0.remove(requestId);
			request.b(new m_2("Timed out waiting for response", null));
			client.c();
		}
	}

	/**
	 * Selects the branch run() takes; set once by the constructors.
	 */
	public final int _taskType;

	/**
	 * Not final because case 9 replaces it with each next task it runs.
	 */
	public Object primary;

	public final Object secondary;
}
