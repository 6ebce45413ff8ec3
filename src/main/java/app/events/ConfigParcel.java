/*
 * Holds a fixed set of app and session values and writes them into an Android Parcel as one
 * safe-parcel object, each field under its own numeric id. The first constructor requires a
 * non-empty appId and turns an empty appInstanceId into null. The second constructor copies every
 * argument as given and takes its arguments in a different order. writeToParcel brackets all
 * fields between beginObject and finishObject. Strings and the list go through helper calls, and
 * each fixed-width value is written after a header carrying its id and byte size.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.tasks.ParcelWriterUtil;
import java.util.ArrayList;
import java.util.List;
import creators.ParcelableCreator;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Every field is final, so an instance cannot change once built; writeToParcel is the only output
 * path here.
 */
public final class ConfigParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this public static CREATOR field by name when a parcel holding this type is
     * read back.
     */
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelableCreator(13);
    public final String appId;
    public final long createdTime;
    public final long sessionId;
    public final long lastActiveTime;
    public final long endTime;
    public final long firstOpenTime;
    public final long duration;
    public final long startTime;
    public final long lastEventTime;

    public final int sessionCount;
    public final int errorCount;
    public final int installSource;
    public final int revision;

    public final boolean active;
    public final boolean debugMode;
    public final boolean consentGranted;
    public final boolean measurementEnabled;
    public final boolean trackingEnabled;

    public final String appInstanceId;
    public final String gmpAppId;
    public final String name;
    public final String origin;
    public final String appVersion;
    public final String locale;
    public final String timezone;
    public final String platform;
    public final String campaignName;
    public final String userId;
    public final String deviceId;

    /**
     * Boxed so it can be null. In that case writeToParcel leaves field 21 out entirely rather than
     * writing false.
     */
    public final Boolean optedIn;
    /**
     * Raw List, written as field 23 through ParcelWriterUtil.writeList; this class does not fix
     * its element type.
     */
    public final List eventList;

    public ConfigParcel(String appId,
                         String appInstanceId,
                         String gmpAppId,
                         long createdTime,
                         String name,
                         long startTime,
                         long endTime,
                         String origin,
                         boolean active,
                         boolean debugMode,
                         String appVersion,
                         long sessionId,
                         int sessionCount,
                         boolean consentGranted,
                         boolean measurementEnabled,
                         Boolean optedIn,
                         long lastActiveTime,
                         List eventList,
                         String locale,
                         String timezone,
                         String platform,
                         boolean trackingEnabled,
                         long firstOpenTime,
                         int installSource,
                         String campaignName,
                         int errorCount,
                         long lastEventTime,
                         String userId,
                         String deviceId,
                         long duration,
                         int revision) {
        // Fails fast on a null or empty appId before any field is assigned, so this constructor
        // never builds an instance without one.
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // An empty appInstanceId is stored as null, so "" and null end up as the same value;
        // passing "" gives appInstanceId == null. Every other string is stored exactly as passed.
        this.appInstanceId = !TextUtils.isEmpty(appInstanceId) ? appInstanceId : null;
        this.gmpAppId = gmpAppId;
        this.createdTime = createdTime;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.origin = origin;
        this.active = active;
        this.debugMode = debugMode;
        this.appVersion = appVersion;
        this.sessionId = sessionId;
        this.sessionCount = sessionCount;
        this.consentGranted = consentGranted;
        this.measurementEnabled = measurementEnabled;
        this.optedIn = optedIn;
        this.lastActiveTime = lastActiveTime;
        this.eventList = eventList;
        this.locale = locale;
        this.timezone = timezone;
        this.platform = platform;
        this.trackingEnabled = trackingEnabled;
        this.firstOpenTime = firstOpenTime;
        this.installSource = installSource;
        this.campaignName = campaignName;
        this.errorCount = errorCount;
        this.lastEventTime = lastEventTime;
        this.userId = userId;
        this.deviceId = deviceId;
        this.duration = duration;
        this.revision = revision;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here must be handed to finishObject after the last field, and
        // every write in between belongs to this one object.
        int headerPosition = ParcelWriterUtil.beginObject(parcel, 20293);
        // Fields are written in id order, not declaration order; for example, createdTime goes out
        // as id 11 after debugMode. Ids 13, 17, 19, 20, 24 and 33 are never written. Each field's
        // id must stay the same for the parcel layout to stay the same.
        ParcelWriterUtil.writeString(parcel, 2, this.appId);
        ParcelWriterUtil.writeString(parcel, 3, this.appInstanceId);
        ParcelWriterUtil.writeString(parcel, 4, this.gmpAppId);
        ParcelWriterUtil.writeString(parcel, 5, this.name);
        // Each long gets a header with its id and the byte size 8, then the raw value; ints and
        // booleans use size 4. The size in each header must match the bytes written right after
        // it.
        ParcelWriterUtil.writeHeader(parcel, 6, 8);
        parcel.writeLong(this.startTime);
        ParcelWriterUtil.writeHeader(parcel, 7, 8);
        parcel.writeLong(this.endTime);
        ParcelWriterUtil.writeString(parcel, 8, this.origin);
        ParcelWriterUtil.writeHeader(parcel, 9, 4);
        // Booleans are written as ints, 1 for true and 0 for false; active == true writes 1 under
        // id 9.
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriterUtil.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.debugMode ? 1 : 0);
        ParcelWriterUtil.writeHeader(parcel, 11, 8);
        parcel.writeLong(this.createdTime);
        ParcelWriterUtil.writeString(parcel, 12, this.appVersion);
        ParcelWriterUtil.writeHeader(parcel, 14, 8);
        parcel.writeLong(this.sessionId);
        ParcelWriterUtil.writeHeader(parcel, 15, 4);
        parcel.writeInt(this.sessionCount);
        ParcelWriterUtil.writeHeader(parcel, 16, 4);
        parcel.writeInt(this.consentGranted ? 1 : 0);
        ParcelWriterUtil.writeHeader(parcel, 18, 4);
        parcel.writeInt(this.measurementEnabled ? 1 : 0);
        Boolean bool = this.optedIn;
        // Only a non-null optedIn writes a header, so a reader finds id 21 absent for null and 1
        // or 0 otherwise. For example, Boolean.FALSE writes header (21, 4) and then 0.
        if (bool != null) {
            ParcelWriterUtil.writeHeader(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        ParcelWriterUtil.writeHeader(parcel, 22, 8);
        parcel.writeLong(this.lastActiveTime);
        ParcelWriterUtil.writeList(parcel, 23, this.eventList);
        ParcelWriterUtil.writeString(parcel, 25, this.locale);
        ParcelWriterUtil.writeString(parcel, 26, this.timezone);
        ParcelWriterUtil.writeString(parcel, 27, this.platform);
        ParcelWriterUtil.writeHeader(parcel, 28, 4);
        parcel.writeInt(this.trackingEnabled ? 1 : 0);
        ParcelWriterUtil.writeHeader(parcel, 29, 8);
        parcel.writeLong(this.firstOpenTime);
        ParcelWriterUtil.writeHeader(parcel, 30, 4);
        parcel.writeInt(this.installSource);
        ParcelWriterUtil.writeString(parcel, 31, this.campaignName);
        ParcelWriterUtil.writeHeader(parcel, 32, 4);
        parcel.writeInt(this.errorCount);
        ParcelWriterUtil.writeHeader(parcel, 34, 8);
        parcel.writeLong(this.lastEventTime);
        ParcelWriterUtil.writeString(parcel, 35, this.userId);
        ParcelWriterUtil.writeString(parcel, 36, this.deviceId);
        ParcelWriterUtil.writeHeader(parcel, 37, 8);
        parcel.writeLong(this.duration);
        ParcelWriterUtil.writeHeader(parcel, 38, 4);
        parcel.writeInt(this.revision);
        // Must come after every field write, so that the object begun above covers all of them.
        ParcelWriterUtil.finishObject(parcel, headerPosition);
    }

    /**
     * Unlike the first constructor, this one takes createdTime after debugMode and eventList as an
     * ArrayList, so positional callers must follow this order. It does not check appId and does
     * not convert an empty appInstanceId, keeping every value exactly as passed.
     */
    public ConfigParcel(String appId,
                         String appInstanceId,
                         String gmpAppId,
                         String name,
                         long startTime,
                         long endTime,
                         String origin,
                         boolean active,
                         boolean debugMode,
                         long createdTime,
                         String appVersion,
                         long sessionId,
                         int sessionCount,
                         boolean consentGranted,
                         boolean measurementEnabled,
                         Boolean optedIn,
                         long lastActiveTime,
                         ArrayList eventList,
                         String locale,
                         String timezone,
                         String platform,
                         boolean trackingEnabled,
                         long firstOpenTime,
                         int installSource,
                         String campaignName,
                         int errorCount,
                         long lastEventTime,
                         String userId,
                         String deviceId,
                         long duration,
                         int revision) {
        this.appId = appId;
        this.appInstanceId = appInstanceId;
        this.gmpAppId = gmpAppId;
        this.createdTime = createdTime;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.origin = origin;
        this.active = active;
        this.debugMode = debugMode;
        this.appVersion = appVersion;
        this.sessionId = sessionId;
        this.sessionCount = sessionCount;
        this.consentGranted = consentGranted;
        this.measurementEnabled = measurementEnabled;
        this.optedIn = optedIn;
        this.lastActiveTime = lastActiveTime;
        this.eventList = eventList;
        this.locale = locale;
        this.timezone = timezone;
        this.platform = platform;
        this.trackingEnabled = trackingEnabled;
        this.firstOpenTime = firstOpenTime;
        this.installSource = installSource;
        this.campaignName = campaignName;
        this.errorCount = errorCount;
        this.lastEventTime = lastEventTime;
        this.userId = userId;
        this.deviceId = deviceId;
        this.duration = duration;
        this.revision = revision;
    }
}
