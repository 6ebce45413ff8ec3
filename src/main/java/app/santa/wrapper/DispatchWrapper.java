/*
 * Combines many unrelated roles in one class: the int type is fixed at construction, and payload
 * is an untyped object that methods cast to the kind they need. Some constructors store a caller's
 * object, while the int-only constructor builds a fresh list, lock holder, map, component host or
 * byte reader. The other constructors wrap a data source, a context or a settings file path.
 * Methods that read payload cast it without checking, so callers must pair each method with a
 * matching payload, or a ClassCastException follows. The roles are profile-install logging,
 * consent form display, ad callbacks, WebVTT sample parsing, sound playback, cached settings
 * reading, realtime listen bookkeeping, cached event storage and merging of child changes.
 */
package app.santa.wrapper;

import adloader.ListCallback;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import app.broadcast.Assertions;
import app.broadcast.ByteReader;
import app.broadcast.RetryableAction;
import app.broadcast.ValueConsumer;
import app.drawing.SaveClickListener;
import app.drawing.TaggedHolder;
import app.events.AppContextHolder;
import app.events.AppMeasurementHost;
import app.events.ClientEventSink;
import app.events.DispatchTask;
import app.events.EventDispatcher;
import app.events.Keys;
import app.events.RetryFailure;
import app.events.Status;
import app.events.StatusCodes;
import app.events.WorkScheduler;
import app.tasks.OptionMatcher;
import app.tasks.SuccessListener;
import app.tasks.TaskRef;

import work.ResultCallbackTask;

import ads.InterstitialListener;
import ads.RewardedCallback;

import app.santa.clicklisteners.HostActivity;

import callbacks.ResultHandler;
import callbacks.ResultState;

import camera.CaptureOptions;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.consent_sdk.a0_2;
import com.google.android.gms.internal.consent_sdk.c7_2;
import com.google.android.gms.internal.consent_sdk.f0_2;
import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.n1_2;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.internal.consent_sdk.p_2;
import com.google.android.gms.internal.consent_sdk.z2_2;
import com.google.android.gms.internal.consent_sdk.z5_2;
import com.google.android.gms.tasks.CancellationToken;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.activity.SplashActivity;
import com.velredor.santa.santatracker.drwaing.activity.MyWorkActivity;
import com.velredor.santa.santatracker.santacall.CallMainActivity;
import com.velredor.santa.santatracker.santacall.VideoListActivity;

import common.MultiSource;

import config.ComponentHost;
import config.ConfigDefaults;
import config.ConfigOption;
import config.DelayPolicy;
import config.ObjectHolder;
import config.OptionsSnapshot;
import config.Priority;
import config.ReadableOptions;
import config.RetryOutcome;

import connection.ListenQuery;
import connection.PendingListen;
import connection.SyncConnection;

import consent.ConsentFlow;

import constants.Ids;

import crypto.CryptoSettings;

import cue.CueBuilder;
import cue.CueItem;

import diagnostics.DiagnosticsListener;

import drm.DrmEventListener;
import drm.HostConfig;

import forms.FormFactory;

import helpers.TrackingCrypto;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import listeners.CallbackBridge;

import logging.DebugLog;

import measurement.PayloadSource;

import media.DrmApi;

import checks.Preconditions;

import org.json.JSONObject;

import prefs.LongPreference;

import providers.ValueProvider;

import query.ChildChange;
import query.FrameDecoder;
import query.QueryDescriptor;

import realtime.DatabaseClient;
import realtime.ListenHandler;
import realtime.ListenProvider;
import realtime.ListenTag;

import requests.AdRequest;

import services.AppServices;

import source.DataSource;

import storage.ValueBox;

import streams.StreamUtils;

import subtitle.CueGroup;
import subtitle.ParseOptions;
import subtitle.ParsedSubtitle;
import subtitle.TextParser;

import tree.Path;
import tree.TreeNode;

import util.Utilities;

import validation.Guards;

import vtt.CueInfoBuilder;
import vtt.CueParser;

/**
 * Implements thirteen interfaces; an instance works only through those whose methods accept its
 * payload's type.
 */
public final class DispatchWrapper
    implements TextParser,
        MenuItemHoverListener,
        InterstitialListener,
        RewardedCallback,
        ReadableOptions,
        ValueProvider,
        ListenProvider,
        ClientEventSink,
        DrmApi,
        ResultHandler,
        DiagnosticsListener,
        PayloadSource,
        SuccessListener {
  /**
   * Shared instance, created lazily by getInstance on its first call.
   */
  public static DispatchWrapper instance;

  // Selects which of the combined behaviours the methods below carry out.
  public final int type;
  /**
   * Mutable because playSound replaces it with each new MediaPlayer; the other methods only read
   * it.
   */
  public Object payload;

  public DispatchWrapper(int type, Object payload) {
    this.type = type;
    this.payload = payload;
  }

  /**
   * The flag is not stored and payload stays null.
   */
  public DispatchWrapper(int type, boolean flag) {
    this.type = type;
  }

  /**
   * Returns the shared instance; the first call creates it with type 23 and a null payload, and
   * later calls return that same object.
   */
  public static DispatchWrapper getInstance(Context applicationContext) {
    if (instance == null) {
      applicationContext = applicationContext.getApplicationContext();

      instance = new DispatchWrapper(23, false);
    }

    return instance;
  }

  /**
   * Only a one-character string is looked up through StatusCodes; null, empty or longer input
   * gives UNINITIALIZED, so "ab" (length 2) yields UNINITIALIZED. The result has type 18 and the
   * status as its payload.
   */
  public static DispatchWrapper fromString(String name) {
    Status state;
    if (TextUtils.isEmpty(name) || name.length() > 1) {
      state = Status.UNINITIALIZED;
    } else {
      state = StatusCodes.fromChar(name.charAt(0));
    }
    return new DispatchWrapper(18, state);
  }

  public void onEventReceived(DrmEventListener listener) {}

  @Override
  public void onProfileCompressed() {
    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
  }

  /**
   * Maps the installer's result code to its name for the log; code 9 and any code not listed log
   * an empty message.
   */
  @Override
  public void onInstallResult(int installResult, Object th) {
    String str = null;
    switch (installResult) {
      case 1:
        str = "RESULT_INSTALL_SUCCESS";
        break;
      case 2:
        str = "RESULT_ALREADY_INSTALLED";
        break;
      case 3:
        str = "RESULT_UNSUPPORTED_ART_VERSION";
        break;
      case 4:
        str = "RESULT_NOT_WRITABLE";
        break;
      case 5:
        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
        break;
      case 6:
        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
        break;
      case 7:
        str = "RESULT_IO_EXCEPTION";
        break;
      case 8:
        str = "RESULT_PARSE_EXCEPTION";
        break;
      case 10:
        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
        break;
      case 11:
        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
        break;
      default:
        str = "";
    }
    // Only codes 6, 7 and 8 cast th to Throwable and log at error level. After logging, every code
    // is passed to the ProfileInstallReceiver held in payload.
    if (installResult == 6 || installResult == 7 || installResult == 8) {
      Log.e("ProfileInstaller", str, (Throwable) th);
    } else {
      Log.d("ProfileInstaller", str);
    }
    ((ProfileInstallReceiver) payload).setResultCode(installResult);
  }

  /**
   * Payload must be the SplashActivity; the consent graph is taken from it, and the ConsentFlow
   * built around this wrapper is the flow's completion target.
   */
  @Override
  public void showConsentForm() {
    SplashActivity splashActivity = (SplashActivity) payload;
    ConsentFlow consentFlow = new ConsentFlow(this);
    com.google.android.gms.internal.consent_sdk.c_2 consentGraph =
        com.google.android.gms.internal.consent_sdk.c_2.v(splashActivity);
    // When the value from the h provider reports true, the flow completes at once and no form is
    // built.
    if (((z2_2) ((c7_2) consentGraph.h).zzb()).a()) {
      consentFlow.onComplete();
      return;
    }
    ((Queue) ((a0_2) ((c7_2) consentGraph.g).zzb()).i.get()).add(Long.valueOf(System.currentTimeMillis()));
    // By now the current time has been added to the queue from the g provider; the form store from
    // provider e supplies the form config.
    o_2 formStore = (o_2) ((c7_2) consentGraph.e).zzb();
    f0_2.a();
    com.google.android.gms.internal.consent_sdk.n_2 successListener =
        new com.google.android.gms.internal.consent_sdk.n_2(splashActivity, consentFlow);
    z5_2 failureListener = new z5_2(2, consentFlow);
    formStore.getClass();
    f0_2.a();
    p_2 formConfig = (p_2) formStore.c.get();
    // With no stored config no form can be built, so the failure listener receives an error with
    // code 3 and the method stops.
    if (formConfig == null) {
      failureListener.b(new n1_2(3, "No available form can be built.").a());
      return;
    }
    com.google.android.gms.internal.consent_sdk.b_2 formBuilder =
        (com.google.android.gms.internal.consent_sdk.b_2) formStore.a.zzb();
    formBuilder.getClass();
    com.google.android.gms.internal.consent_sdk.c_2 component = formBuilder.X;
    z5_2 appSource = (z5_2) component.b;
    // The same cachedAppSource object goes to the factory, the bridge and the MultiSource, so all
    // three read from one source.
    c7_2 cachedAppSource = c7_2.a(new z5_2(4, appSource));
    z5_2 configSource = new z5_2(8, formConfig);
    z5_2 formSlot = new z5_2(7);
    z5_2 rootSource = (z5_2) component.b;
    c7_2 threadSource = (c7_2) component.f;
    com.google.android.gms.internal.consent_sdk.f_2 executorSource =
        (com.google.android.gms.internal.consent_sdk.f_2) component.i_2;
    c7_2 stateSource = (c7_2) component.c;
    FormFactory factory =
        new FormFactory(rootSource, cachedAppSource, threadSource, executorSource, formSlot, stateSource);
    com.google.android.gms.internal.consent_sdk.n_2 factoryBridge =
        new com.google.android.gms.internal.consent_sdk.n_2(cachedAppSource, factory);
    c7_2 infoSource = (c7_2) component.d;
    c7_2 queueSource = (c7_2) component.g;
    c7_2 formBuilderSource =
        c7_2.a(
            new MultiSource(
                rootSource, infoSource, cachedAppSource, stateSource, configSource, factoryBridge, queueSource, 1));
    // The slot is filled only after formBuilderSource and everything it depends on exist; a slot
    // that already holds a source throws IllegalStateException.
    if ((c7_2) formSlot.Y != null) {
      throw new IllegalStateException();
    }
    formSlot.Y = formBuilderSource;
    k_2 form = (k_2) formSlot.zzb();
    // n is set before b starts the form with the success and failure listeners built earlier.
    form.n = true;
    form.b(successListener, failureListener);
  }

  /**
   * Payload must be an EventDispatcher. Only calls with a null or empty origin are accepted, and
   * any named origin throws.
   */
  @Override
  public void onClientEvent(String origin, Bundle params, String name) {
    EventDispatcher eventDispatcher = (EventDispatcher) payload;
    if (!TextUtils.isEmpty(origin)) {
      throw new IllegalStateException("Unexpected call on client side");
    }
    ((AppMeasurementHost) eventDispatcher.host).clock.getClass();
    // The params are logged as an _err event under origin auto, stamped with the current
    // wall-clock time.
    eventDispatcher.logEvent("auto", "_err", params, true, true, System.currentTimeMillis());
  }

  @Override
  public void onRewardedAdLoaded(RewardedAd rewardedAd) {
    TrackingCrypto.dismissProgress();
    rewardedAd.show((VideoListActivity) payload, new AppServices(5, this));
  }

  @Override
  public void onAdReady() {
    switch (this.type) {
      case 5:
        TrackingCrypto.dismissProgress();
        break;
      default:
        TrackingCrypto.dismissProgress();
        break;
    }
  }

  @Override
  public void onAdFailed() {
    switch (this.type) {
      case 5:
        TrackingCrypto.dismissProgress();
        break;
      default:
        TrackingCrypto.dismissProgress();
        break;
    }
  }

  @Override
  public void parseWebvttSamples(
      byte[] data, int offset, int length, ParseOptions options, ValueConsumer output) {
    ByteReader reader = (ByteReader) payload;
    // The limit is set to offset + length, so bytesLeft stops at the end of this sample; then the
    // position moves to its start.
    reader.reset(data, offset + length);
    reader.setPosition(offset);
    ArrayList arrayList = new ArrayList();
    while (reader.bytesLeft() > 0) {
      // Each top-level box needs at least 8 bytes for its header, or the check fails.
      Assertions.check("Incomplete Mp4Webvtt Top Level box header found.", reader.bytesLeft() >= 8);
      int remaining = reader.readInt();
      // 'vttc' cue box
      if (reader.readInt() == 1987343459) {
        // The header is already read, so 8 is taken off. A vttc box of size 24 leaves 16 bytes:
        // room for one child with 8 payload bytes, or for two header-only children.
        remaining -= 8;
        CharSequence text = null;
        CueBuilder cueBuilder = null;
        while (remaining > 0) {
          Assertions.check("Incomplete vtt cue box header found.", remaining >= 8);
          int boxSize = reader.readInt();
          int boxType = reader.readInt();
          remaining -= 8;
          // Every child's payload is decoded as UTF-8 and skipped before its type is tested, so
          // children of any type are consumed and the reader stays aligned.
          int payloadLength = boxSize - 8;
          byte[] bytes = reader.data;
          int position = reader.position;
          String label = RetryableAction.LABEL;
          String boxPayload = new String(bytes, position, payloadLength, StandardCharsets.UTF_8);
          reader.skipBytes(payloadLength);
          remaining -= payloadLength;
          // 'sttg' settings box
          if (boxType == 1937011815) {
            // A later settings box replaces any builder from an earlier one.
            CueInfoBuilder infoBuilder = new CueInfoBuilder();
            CueParser.parseSettings(boxPayload, infoBuilder);
            cueBuilder = infoBuilder.build();
            continue;
          }
          // 'payl' payload box
          if (boxType == 1885436268) {
            // The payload text is trimmed before parsing; a later payload box replaces earlier
            // text.
            text = CueParser.parseText(null, boxPayload.trim(), Collections.EMPTY_LIST);
          }
        }

        // A cue box with no payload box still yields a cue, with empty text.
        if (text == null) {
          text = "";
        }
        CueItem cue;
        // With settings, the text is set on that builder; without, a fresh CueInfoBuilder holding
        // only the text makes the cue.
        if (cueBuilder != null) {
          cueBuilder.text = text;
          cueBuilder.attachment = null;
          cue = cueBuilder.build();
        } else {
          Pattern pattern = CueParser.HEADER_PATTERN;
          CueInfoBuilder defaultInfo = new CueInfoBuilder();
          defaultInfo.text = text;
          cue = defaultInfo.build().build();
        }
        arrayList.add(cue);
        continue;
      }
      // Non-cue boxes: the remaining size less the 8 header bytes is skipped, which puts the
      // reader at the next box.
      remaining -= 8;
      reader.skipBytes(remaining);
    }
    // This value, one above Long.MIN_VALUE, is passed as both times of the group.
    long unset = -9223372036854775807L;
    output.accept(new CueGroup(unset, unset, arrayList));
  }

  public int getDefaultId() {
    return 1;
  }

  @Override
  public ParsedSubtitle parseFrame(byte[] data, int offset, int length) {
    return FrameDecoder.decode(this, data, length);
  }

  /**
   * Plays only when the mute_key preference is true; it defaults to true when unset.
   */
  public void playSound(Context context, int sound) {
    if (com.bumptech.glide.VideoPrefs.getBoolean(context, "mute_key", true)) {
      MediaPlayer player = (MediaPlayer) payload;
      // The last sound is stopped if still playing, and released, before a new one is created.
      if (player != null) {
        if (player.isPlaying()) {
          ((MediaPlayer) payload).stop();
        }
        ((MediaPlayer) payload).release();
      }
      // Only codes 1 and 2 create a player, each from a raw resource, using the application
      // context.
      if (sound == 1) {
        payload = MediaPlayer.create(context.getApplicationContext(), R.raw.tap_sound);
      } else if (sound == 2) {
        payload = MediaPlayer.create(context.getApplicationContext(), R.raw.draw_color);
      }
      MediaPlayer created = (MediaPlayer) payload;
      if (created != null) {
        created.start();
      }
      MediaPlayer current = (MediaPlayer) payload;
      if (current != null) {
        current.start();
      }
    }
  }

  /**
   * The bridge carrying this wrapper is registered with services during construction, after
   * payload has been set to the holder.
   */
  public DispatchWrapper(AppServices services, TaggedHolder holder) {
    this.type = 16;
    this.payload = holder;
    services.register(new CallbackBridge(1, this));
  }

  /**
   * A null source is rejected by Preconditions before it is stored.
   */
  public DispatchWrapper(DataSource dataSource) {
    this.type = 13;

    Preconditions.checkNotNull(dataSource);
    this.payload = dataSource;
  }

  public DispatchWrapper(Context context) {
    this.type = 29;

    AppContextHolder contextHolder = new AppContextHolder(context, false);
    this.payload = contextHolder;
  }

  /**
   * Payload is the cached settings file inside the source's files directory; readCachedSettings
   * reads it.
   */
  public DispatchWrapper(MultiSource source) {
    this.type = 4;
    this.payload = new File((File) source.filesDir, "com.crashlytics.settings.json");
  }

  /**
   * The type picks the payload: 7 gives a list, 8 a holder around a new lock object, 25 a map, 28
   * a component host, and every other type a new ByteReader, which parseWebvttSamples needs.
   */
  public DispatchWrapper(int t) {
    this.type = t;
    switch (t) {
      case 7:
        {
          this.payload = new ArrayList<>();
          break;
        }
      case 8:
        {
          Object lock = new Object();
          this.payload = new ObjectHolder(lock);
          break;
        }
      case 25:
        {
          this.payload = new HashMap<>();
          break;
        }
      case 28:
        {
          this.payload = ComponentHost.create();
          break;
        }
      default:
        {
          this.payload = new ByteReader();
          break;
        }
    }
  }

  /**
   * Returns the parsed JSON of the settings file, or null when the file is missing or when reading
   * or parsing throws.
   */
  public JSONObject readCachedSettings() {
    // Levels 3 and 2 are Log.DEBUG and Log.VERBOSE; each message is written only when its level is
    // enabled for the tag.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
    }

    FileInputStream stream = null;
    try {
      File file = (File) this.payload;
      if (!file.exists()) {
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
        }
        return null;
      }

      stream = new FileInputStream(file);
      return new JSONObject(StreamUtils.readFully(stream));
    } catch (Exception e) {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
      return null;
    } finally {
      // Runs on every exit path, including the missing-file return, when stream is still null.
      StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
    }
  }

  @Override
  public Object createAdRequest() {
    ListCallback listCallback = (ListCallback) this.payload;
    jp jp = (jp) listCallback.adClient;
    return new AdRequest(jp, (DebugLog) listCallback.logger);
  }

  @Override
  public RetryOutcome getOutcome() {
    throw null;
  }

  @Override
  public void onItemHoverEnter(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
    androidx.appcompat.view.menu.i popup = (androidx.appcompat.view.menu.i) this.payload;
    Handler handler = popup.w0;
    handler.removeCallbacksAndMessages(null);
    ArrayList showing = popup.y0;
    int size = showing.size();
    int index = 0;
    while (true) {
      if (index >= size) {
        index = -1;
        break;
      }
      if (menu == ((androidx.appcompat.view.menu.h_2) showing.get(index)).b) {
        break;
      }
      index++;
    }
    if (index == -1) {
      return;
    }
    index++;
    // The task receives the entry after the hovered one, or null when the hovered menu is the last
    // shown.
    androidx.appcompat.view.menu.h_2 next =
        index < showing.size() ? (androidx.appcompat.view.menu.h_2) showing.get(index) : null;

    // Posting with menu as the token lets onItemHoverExit cancel only this menu's task within the
    // 200 ms delay.
    handler.postAtTime(
        new ResultCallbackTask(this, next, item, menu, 2, false),
        menu,
        SystemClock.uptimeMillis() + 200L);
  }

  @Override
  public void onItemHoverExit(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
    androidx.appcompat.view.menu.i popup = (androidx.appcompat.view.menu.i) this.payload;

    popup.w0.removeCallbacksAndMessages(menu);
  }

  @Override
  public void onSuccess(Object object) {
    Void result = (Void) object;
    ((ResultState) ((TaskRef) this.payload).state).target.refresh();
  }

  @Override
  public Set getKeySet(ConfigOption option) {
    return oq0.g(this, option);
  }

  @Override
  public void onAdLoading() {
    switch (this.type) {
      case 5:
        TrackingCrypto.showProgress((CallMainActivity) this.payload, 3);
        break;
      default:
        TrackingCrypto.showProgress(((SaveClickListener) this.payload).activity, 3);
        break;
    }
  }

  @Override
  public Object getValueOr(ConfigOption option, Object fallback) {
    return oq0.s(this, option, fallback);
  }

  @Override
  public boolean containsKey(ConfigOption option) {
    return oq0.a(this, option);
  }

  @Override
  public Priority getState(ConfigOption option) {
    return oq0.e(this, option);
  }

  public CryptoSettings getNullConfig() {
    return null;
  }

  /**
   * Throws ClassCastException only when the registry, OptionsSnapshot.EMPTY here, holds a value
   * for LINKED_OPTION.
   */
  public void verifyTypeCast() {
    int flag = ConfigDefaults.DEFAULT_FLAG;

    if (((OptionsSnapshot) getRegistry()).getValueOr(ReadableOptions.LINKED_OPTION, null) != null) {
      throw new ClassCastException();
    }
  }

  @Override
  public Object getOrDefault(ConfigOption option, Priority priority) {
    return oq0.t(this, option, priority);
  }

  public boolean isEnabled(String s) {
    return false;
  }

  @Override
  public void reset() {}

  /**
   * Payload must be a DatabaseClient. The query becomes a ListenQuery of path list and params map,
   * is stored as a PendingListen, and is sent at once only while connected; the idle check runs
   * afterwards.
   */
  @Override
  public void addListener(
      QueryDescriptor query, ListenTag tag, ListenHandler handler, ListenHandler completion) {
    SyncConnection connection = ((DatabaseClient) this.payload).connection;
    ArrayList list = query.path.asList();
    HashMap map = query.params.asMap();
    // A null tag leaves the tag number null, and that listen counts as untagged.
    Long tagNumber = tag != null ? Long.valueOf(tag.number) : null;
    DispatchTask callback = new DispatchTask(25, this, completion);
    HashMap listens = connection.listens;
    ListenQuery listenQuery = new ListenQuery(list, map);
    DebugLog logger = connection.logger;
    if (logger.isEnabled()) {
      logger.log("Listening on " + listenQuery, null);
    }

    // A second listen on an equal query fails here before the map changes, so each query has at
    // most one pending entry.
    Utilities.hardAssert(!listens.containsKey(listenQuery), "listen() called twice for same QuerySpec.");

    if (logger.isEnabled()) {
      logger.log("Adding listen query: " + listenQuery, null);
    }
    PendingListen listen = new PendingListen(callback, listenQuery, tagNumber, handler);
    listens.put(listenQuery, listen);

    // While disconnected the entry stays in listens and nothing is sent.
    if (connection.isConnected()) {
      connection.sendListen(listen);
    }
    connection.doIdleCheck();
  }

  @Override
  public void onRewardedAdFailed() {
    TrackingCrypto.dismissProgress();
    HostActivity activity = (VideoListActivity) payload;
    TrackingCrypto.showMessage(activity, activity.getResources().getString(R.string.videoloadfailed));
  }

  @Override
  public void removeListener(QueryDescriptor query) {
    SyncConnection connection = ((DatabaseClient) this.payload).connection;
    String tag = "unlistening on ";
    ArrayList list = query.path.asList();
    HashMap map = query.params.asMap();
    ListenQuery listenQuery = new ListenQuery(list, map);
    DebugLog logger = connection.logger;
    if (logger.isEnabled()) {
      logger.log(tag + listenQuery, null);
    }

    PendingListen listen = connection.removeListen(listenQuery);
    // If nothing was registered, or the client is disconnected, no message is sent, but the idle
    // check still runs.
    if (listen != null) {
      ListenQuery removedQuery = listen.query;
      if (connection.isConnected()) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("p", Utilities.joinPath(removedQuery.path));
        Long tagNumber = listen.tag;

        // Untagged listens send only the path under p; tagged ones add the params under q and the
        // tag under t.
        if (tagNumber != null) {
          hashMap.put("q", removedQuery.params);
          hashMap.put("t", tagNumber);
        }

        connection.sendAction("n", false, hashMap, null);
      }
    }
    connection.doIdleCheck();
  }

  @Override
  public void onRewardedAdDismissed() {
    VideoListActivity videoListActivity = (VideoListActivity) payload;

    if (videoListActivity.hasLoaded) {
      com.bumptech.glide.VideoPrefs.putBoolean(videoListActivity.getApplicationContext(), "is_video_show", true);
      if (videoListActivity.selectedVideo != null) {
        com.bumptech.glide.VideoPrefs.putBoolean(
            videoListActivity.getApplicationContext(),
            "SantaTracker/Video" + videoListActivity.selectedVideo.getId(),
            true);
        RecyclerView.Adapter videoListAdapter = videoListActivity.videoAdapter;
        if (videoListAdapter != null) {
          videoListAdapter.notifyDataSetChanged();
        }
      }
    }
  }

  @Override
  public Object getPayloadValue() {
    return ((ValueBox) payload).value;
  }

  @Override
  public Object getValue(ConfigOption option) {
    return oq0.r(this, option);
  }

  @Override
  public DelayPolicy getRegistry() {
    return OptionsSnapshot.EMPTY;
  }

  @Override
  public void attachListener(OptionMatcher matcher) {
    oq0.b(this, matcher);
  }

  @Override
  public Set getKeys() {
    return oq0.q(this);
  }

  public UUID getSessionUuid() {
    return Ids.DEFAULT_UUID;
  }

  public void logEventBundle(String tag, Bundle bundle) {
    // Payload must be an AppMeasurementHost, and the call must run on its scheduler's worker.
    AppMeasurementHost host = (AppMeasurementHost) payload;
    WorkScheduler scheduler = host.scheduler;
    RetryFailure RetryFailure = host.prefs;
    AppMeasurementHost.verifyScheduler(scheduler);
    scheduler.assertOnWorker();

    if (!host.isRestricted()) {
      String eventUri;
      // An empty bundle makes eventUri null, which leaves the stored event and its time unchanged.
      if (bundle.isEmpty()) {
        eventUri = null;
      } else {
        String eventPath = tag;

        // An empty tag becomes the path auto; for example, tag "" with bundle {a: "1"} gives
        // auto?a=1.
        if (true == tag.isEmpty()) {
          eventPath = "auto";
        }

        Uri.Builder builder = new Uri.Builder();
        builder.path(eventPath);

        for (String key : bundle.keySet()) {
          // getString returns null for values that are not strings, so each such key gets a null
          // parameter.
          builder.appendQueryParameter(key, bundle.getString(key));
        }

        eventUri = builder.build().toString();
      }

      if (!TextUtils.isEmpty(eventUri)) {
        AppMeasurementHost.verifyPreferences(RetryFailure);
        // The URI and the current time are stored together; hasCachedEvent and hasExpiredEvent
        // read that time.
        RetryFailure.cachedEvent.setValue(eventUri);
        LongPreference cachedEventTime = RetryFailure.cachedEventTime;
        cachedEventTime.set(System.currentTimeMillis());
      }
    }
  }

  /**
   * True only when a time is stored and more than CACHED_EVENT_TTL milliseconds have passed:
   * stored 1000, now 6000 and TTL 4000 give 5000 > 4000, so true.
   */
  public boolean hasExpiredEvent() {
    if (hasCachedEvent()) {
      AppMeasurementHost host = (AppMeasurementHost) payload;
      long currentTimeMillis = System.currentTimeMillis();
      RetryFailure prefs = host.prefs;
      AppMeasurementHost.verifyPreferences(prefs);
      if (currentTimeMillis - prefs.cachedEventTime.get() > host.config.getLong(null, Keys.CACHED_EVENT_TTL)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Any stored time above zero counts as cached; zero or less means none.
   */
  public boolean hasCachedEvent() {
    RetryFailure prefs = ((AppMeasurementHost) payload).prefs;
    AppMeasurementHost.verifyPreferences(prefs);
    return prefs.cachedEventTime.get() > 0L;
  }

  public HostConfig getHostConfig() {
    return (HostConfig) this.payload;
  }

  @Override
  public void onAdClosed() {
    switch (this.type) {
      case 5:
        {
          TrackingCrypto.dismissProgress();
          Context context = (CallMainActivity) this.payload;
          Intent intent = new Intent(context, VideoListActivity.class);
          context.startActivity(intent);
        }
        break;
      default:
        TrackingCrypto.dismissProgress();

        SaveClickListener listener = (SaveClickListener) payload;

        Intent intent = new Intent(listener.activity, MyWorkActivity.class);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }
  }

  public void onEventUnsubscribed(DrmEventListener listener) {}

  /**
   * Converts the camera key to a config option and inserts the value with REQUIRED priority into
   * the ComponentHost in payload.
   */
  public void setRequestValue(CaptureRequest.Key key, Object value) {
    ConfigOption option = CaptureOptions.optionFor(key);
    Priority priority = Priority.REQUIRED;

    ((ComponentHost) payload).insertOption(option, priority, value);
  }

  /**
   * Keeps at most one pending change per path in the map in payload, folding each new change into
   * the one already stored. New 2 after 1 becomes 4, holding the new node and the earlier node as
   * old; 1 after 2 removes the entry; 1 after 4 becomes 1 with the stored old node; 4 after 2
   * stays 2 with the new node; 4 after 4 keeps the first old node. Any other pair throws.
   */
  public void trackChange(ChildChange change) {
    HashMap stack = (HashMap) payload;

    int eventType = change.eventType;
    TreeNode node = change.node;
    Path path = change.path;
    // Only event types 1, 2 and 4 pass; RESERVED_KEY is refused as a path.
    Guards.checkWithMessage(
        "Only child changes supported for tracking", eventType == 2 || eventType == 4 || eventType == 1);
    Guards.check(!path.equals(Path.RESERVED_KEY));

    if (!stack.containsKey(path)) {
      stack.put(path, change);
    } else {
      ChildChange previous = (ChildChange) stack.get(path);
      int type = previous.eventType;
      TreeNode oldNode = previous.oldNode;
      if (eventType == 2 && type == 1) {
        stack.put(path, new ChildChange(4, node, path, previous.node));
      } else if (eventType == 1 && type == 2) {
        stack.remove(path);
      } else if (eventType == 1 && type == 4) {
        stack.put(path, new ChildChange(1, oldNode, path, null));
      } else if (eventType == 4 && type == 2) {
        stack.put(path, new ChildChange(2, node, path, null));
      } else if (eventType == 4 && type == 4) {
        stack.put(path, new ChildChange(4, node, path, oldNode));
      } else {
        throw new IllegalStateException(
            "Illegal combination of changes: " + change + " occurred after " + previous);
      }
    }
  }

  @Override
  public String toString() {
    switch (this.type) {
      case 0:
        {
          Locale locale = Locale.US;
          return DispatchWrapper.class.getName()
              + "@"
              + Integer.toHexString(hashCode())
              + "[cancellationRequested="
              + Boolean.toString(((CancellationToken) this.payload).isCancellationRequested())
              + "]";
        }
      default:
        break;
    }

    return super.toString();
  }
}
