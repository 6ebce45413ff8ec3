/*
 * Collects many unrelated callback and factory implementations in one class, shared through
 * INSTANCE. Most interface methods are no-ops or return fixed values. The methods with real work
 * map a use case to a stream type, trim repeating stack-frame runs, fetch the last device location
 * over a binder, build a settings object from JSON, and supply ViewModel instances. The class
 * holds no mutable state and needs no call order. The only shared value is the MAX_OVERFLOWS limit
 * used by stack trimming.
 */
package app.settings;

import app.tasks.n0_2;
import app.tasks.s1_2;
import app.tasks.z0;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.l0_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v0_2;

import cd.e_2;

import d8.f_2;
import d8.g_2;
import d8.m_2;

import g0.a0_2;
import g0.c2_2;
import g0.g2_2;
import g0.r0_2;

import java.util.HashMap;
import java.util.concurrent.Executors;

import com.google.android.gms.common.Feature;
import com.google.android.gms.location.LastLocationRequest;

import ma.i;

import org.json.JSONException;
import org.json.JSONObject;

import pb.h_2;
import pb.o_2;

public final class DefaultCallbackHub implements
    androidx.customview.widget.c_2,
    v0_2,
    i,
    c0.c_2,
    e_2,
    g_2,
    f_2,
    m_2,
    f9.b_2,
    dd.a_2,
    a0_2,
    pb.c_2 {

  public static final DefaultCallbackHub INSTANCE = new DefaultCallbackHub();

  public DefaultCallbackHub(Object ignored) {}

  public DefaultCallbackHub() {}

  /**
   * The checks run in this order, so a use case that passes several tests gets the first matching
   * type, and anything else maps to UNDEFINED.
   */
  public static c0.e_2 toCaptureStreamType(s1_2 useCase) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "<this>");
    if (useCase instanceof z0) {
      return c0.e_2.PREVIEW;
    } else if (useCase instanceof n0_2) {
      return c0.e_2.IMAGE_CAPTURE;
    } else if (k0.g_2.E(useCase)) {
      return c0.e_2.VIDEO_CAPTURE;
    } else if (useCase instanceof s0.e_2) {
      return c0.e_2.STREAM_SHARING;
    } else {
      return c0.e_2.UNDEFINED;
    }
  }

  @Override
  public void e(r0_2 surfaceRequest) {
  }

  @Override
  public void d(int cameraCharacteristicsKeyId) {
  }

  @Override
  public void k(l0_2 preview) {
  }

  @Override
  public void q(c2_2 viewPort) {
  }

  @Override
  public boolean l(g2_2 ignored) {
    return false;
  }

  /**
   * Collapses runs where a frame sequence repeats back to back. When a frame reappears at distance
   * len and the next len frames equal the previous len, the block is copied only while
   * overflowCounter is below MAX_OVERFLOWS, so at most nine repeats follow the first copy. For A B
   * C B C D, at k=3 B was last seen at 1, so len is 2; B C matches, so it is copied and k jumps to
   * 5.
   */
  @Override
  public StackTraceElement[] g(StackTraceElement[] elements) {
    HashMap<StackTraceElement, Integer> lastOccurrencesMap = new HashMap<>();
    StackTraceElement[] trimmedStackTrace = new StackTraceElement[elements.length];
    int n = 0;
    // Counts copies of the current repeated block and is reset to 1 whenever a frame is appended
    // on its own.
    int overflowCounter = 1;
    int k = 0;
    while (k < elements.length) {
      StackTraceElement element = elements[k];
      Integer lastOccurrence = lastOccurrencesMap.get(element);
      if (lastOccurrence != null) {
        int len = k - lastOccurrence;

        boolean equal = false;
        // A repeat that would run past the array end is not treated as a match, so the frame is
        // appended singly instead.
        if ((k + len) <= elements.length) {
          equal = true;
          for (int i = 0; i < len; i++) {
            if (!elements[lastOccurrence + i].equals(elements[k + i])) {
              equal = false;
              break;
            }
          }
        }

        if (equal) {
          // A repeating frame sequence is copied only a limited number of times.
          if (overflowCounter < MAX_OVERFLOWS) {
            System.arraycopy(elements, k, trimmedStackTrace, n, len);
            n += len;
            overflowCounter++;
          }
          // Only the block's first frame gets its index refreshed, so the next repeat is measured
          // from this block.
          lastOccurrencesMap.put(element, k);
          k += len;
          continue;
        }
      }
      trimmedStackTrace[n] = elements[k];
      n++;
      overflowCounter = 1;
      lastOccurrencesMap.put(element, k);
      k++;
    }
    StackTraceElement[] result = new StackTraceElement[n];
    System.arraycopy(trimmedStackTrace, 0, result, 0, n);
    // When no frame was dropped, the untouched input array is returned instead of the copy.
    return result.length < elements.length ? result : elements;
  }

  @Override
  public void o(a0.l0_2 callback) {
    // Do nothing
  }

  /**
   * Fetches the last known location for the callback, trying three strategies in order. It uses
   * the location_updates_with_callback feature at version 1 or higher if offered, then the
   * get_last_location_with_request feature, and otherwise a synchronous call whose reply is read
   * here. Any throwable, checked or not, propagates unchanged.
   */
  @Override
  public void accept(Object transport, Object callback) {
    try {
      h_2 resultCallback = (h_2) callback;
      na.f_2 client = (bb.e_2) transport;
      // One default request is built here and serves both feature paths.
      Parcelable request = new LastLocationRequest.Builder().build();
      Feature[] locationAvailability = client.getAvailableFeatures();
      Feature locationFeature = null;
      if (locationAvailability != null) {
        for (Feature feature : locationAvailability) {
          if ("location_updates_with_callback".equals(feature.getName())) {
            locationFeature = feature;
            break;
          }
        }
        if (locationFeature != null && locationFeature.getVersion() >= 1) {
          bb.m_2 service = (bb.m_2) client.getService();
          // In the two feature paths the result reaches resultCallback through this listener; only
          // the fallback calls resultCallback.b directly.
          bb.d_2 listener = new bb.d_2(resultCallback, 0);
          Parcel parcel = Parcel.obtain();
          parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
          parcel.writeInt(1);
          request.writeToParcel(parcel, 0);
          parcel.writeInt(1);
          int header = a0.d_2.N(parcel, 20293);
          a0.d_2.M(parcel, 1, 4);
          parcel.writeInt(4);
          a0.d_2.E(parcel, 3, listener);
          a0.d_2.O(parcel, header);
          service.m(parcel, 90);
          return;
        }
      }
      locationAvailability = client.getAvailableFeatures();
      locationFeature = null;
      if (locationAvailability != null) {
        for (Feature feature : locationAvailability) {
          if ("get_last_location_with_request".equals(feature.getName())) {
            locationFeature = feature;
            break;
          }
        }
        if (locationFeature != null && locationFeature.getVersion() >= 1) {
          bb.m_2 service = (bb.m_2) client.getService();
          bb.d_2 listener = new bb.d_2(resultCallback, 0);
          Parcel parcel = Parcel.obtain();
          parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
          parcel.writeInt(1);
          request.writeToParcel(parcel, 0);
          parcel.writeStrongBinder(listener);
          service.m(parcel, 82);
          return;
        }
      }
      // Neither feature is available: read the last known location directly.
      bb.m_2 service = (bb.m_2) client.getService();
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService");
      Parcel reply = Parcel.obtain();
      // The request parcel is recycled in every outcome; the reply is recycled before rethrowing
      // on a runtime failure, and after reading otherwise.
      try {
        service.X.transact(7, parcel, reply, 0);
        reply.readException();
      } catch (RuntimeException e) {
        reply.recycle();
        throw e;
      } finally {
        parcel.recycle();
      }
      // A nonzero leading int marks a serialized Location in the reply; zero yields null, which is
      // still passed to the callback.
      Location location = reply.readInt() != 0 ? Location.CREATOR.createFromParcel(reply) : null;
      reply.recycle();
      resultCallback.b(location);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Each call builds a fresh single-thread executor and wraps it, so returned objects do not share
   * one.
   */
  @Override
   public Object get() {
     return new i0.d_2(1, Executors.newSingleThreadExecutor());
   }

  /**
   * Builds the settings object from JSON with defaults for missing keys: cache_duration 3600 s,
   * upload rate 10.0 per minute, backoff base 1.2, step 60 s and 8 custom exception events. A
   * missing features object throws JSONException.
   */
  @Override
  public cd.c_2 c(r7.b_2 map, JSONObject json) throws JSONException {
    json.optInt("settings_version", 0);
    int cacheDurationSeconds = json.optInt("cache_duration", 3600);
    double onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
    double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2D);
    int onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);


    j6.m_2 sessionData;

    // Without a session object, the default of 8 is read from an empty JSONObject, giving the same
    // result as a session lacking the key.
    if (json.has("session")) {
      JSONObject sessionDataJsonObject = json.getJSONObject("session");
      sessionData = new j6.m_2(
          sessionDataJsonObject.optInt("max_custom_exception_events", 8), 1);
    }
    else sessionData = new j6.m_2(new JSONObject().optInt("max_custom_exception_events", 8), 1);

    JSONObject features = json.getJSONObject("features");
    boolean collectReportsEnabled = features.optBoolean("collect_reports", true);
    boolean collectAnrsEnabled = features.optBoolean("collect_anrs", false);
    boolean collectBuildIdsEnabled = features.optBoolean("collect_build_ids", false);
    cd.b_2 featuresData =
        new cd.b_2(collectReportsEnabled, collectAnrsEnabled, collectBuildIdsEnabled);

    // expires_at wins when present; otherwise expiry is now plus the cache duration, so 3600 s
    // gives now plus 3,600,000 ms. Multiplying by 1000L keeps the product in long range.
    long expiresAtInMillis;
    if(json.has("expires_at")) expiresAtInMillis = json.optLong("expires_at");
    else
    expiresAtInMillis = cacheDurationSeconds * 1000L + System.currentTimeMillis();

    return new cd.c_2(expiresAtInMillis, sessionData, featuresData, onDemandUploadRatePerMinute,
        onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
  }

  @Override
  public void p() {
    // Do nothing
  }

  /**
   * Only n forwards to the delegate by starting it; b ignores it.
   */
  @Override
  public void n(d8.i platformMessageCallbackDelegate) {
    platformMessageCallbackDelegate.onStart();
  }

  @Override
  public void b(d8.i platformMessageCallbackDelegate) {
  }

  /**
   * Cap on overflowCounter in g: a repeated block is copied only while the counter is below this
   * value.
   */
  private static final int MAX_OVERFLOWS = 10;

  @Override
  public void f() {
    // Do nothing
  }

  /**
   * a always throws, so h, which calls it first, never returns normally. Only i produces a
   * ViewModel: a new p0_2, whatever class or extras are requested.
   */
  @Override
  public ViewModel a(Class modelClass) {
    throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
  }

  @Override
  public ViewModel h(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
    a(modelClass);
    throw null;
  }

  @Override
  public ViewModel i(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
    return new p0_2();
  }

  @Override
  public r0_2 m() {
    return null;
  }

  @Override
  public void j(o_2 transport) {
    transport.k();
  }

  /** Rethrows a checked exception from the binder call without wrapping it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
