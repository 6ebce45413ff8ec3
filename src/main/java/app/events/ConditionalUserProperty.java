/*
 * Parcelable record of a conditional user property: app id, property name and value, origin,
 * creation and trigger timestamps, time to live, and three optional event payloads. writeToParcel
 * writes each field into its own numbered slot inside one object header. MeasurementServiceProxy
 * uses CREATOR to rebuild lists of these records from binder replies. The copy constructor copies
 * references only, so a copy shares its value and event objects with the source.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import creators.ParcelableCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.tasks.ParcelWriterUtil;

public final class ConditionalUserProperty extends AbstractSafeParcelable {
    /**
     * MeasurementServiceProxy passes this creator to createTypedArrayList when it decodes reply
     * lists.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR = new ParcelableCreator(4);
    public String appId;
    public boolean active;
    public long creationTimestamp;
    public String name;
    public EventData timedOutEvent;

    public final long timeToLive;
    public long triggerTimestamp;
    public UserAttribute value;
    public final EventData expiredEvent;
    public final EventData triggerEvent;
    public String origin;


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position this returns must go to finishObjectHeader once every field is written, so
        // that the header's length can be filled in.
        int beginObjectHeader = ParcelWriterUtil.beginObjectHeader(parcel, 20293);
        ParcelWriterUtil.writeString(parcel, 2, this.appId);
        ParcelWriterUtil.writeString(parcel, 3, this.name);
        ParcelWriterUtil.writeParcelable(parcel, 4, this.value, flags);
        // Field ids 2 to 12 and their sizes form the wire layout, so renumbering or reordering
        // them changes the format. Each primitive is written after a header with its id and byte
        // size, here 8 for a long.
        ParcelWriterUtil.writeFieldHeader(parcel, 5, 8);
        parcel.writeLong(this.creationTimestamp);
        ParcelWriterUtil.writeFieldHeader(parcel, 6, 4);
        // The boolean goes out as a 4-byte int, 1 for true and 0 for false.
        parcel.writeInt(this.active ? 1 : 0);
        ParcelWriterUtil.writeString(parcel, 7, this.origin);
        ParcelWriterUtil.writeParcelable(parcel, 8, this.triggerEvent, flags);
        ParcelWriterUtil.writeFieldHeader(parcel, 9, 8);
        parcel.writeLong(this.triggerTimestamp);
        ParcelWriterUtil.writeParcelable(parcel, 10, this.timedOutEvent, flags);
        ParcelWriterUtil.writeFieldHeader(parcel, 11, 8);
        parcel.writeLong(this.timeToLive);
        ParcelWriterUtil.writeParcelable(parcel, 12, this.expiredEvent, flags);
        ParcelWriterUtil.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Parameters follow the same order as the parcel field ids 2 through 12.
     */
    public ConditionalUserProperty(String appId, String name, UserAttribute value, long creationTimestamp, boolean active, String origin, EventData triggerEvent, long triggerTimestamp, EventData timedOutEvent, long timeToLive, EventData expiredEvent) {
        this.appId = appId;
        this.name = name;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.origin = origin;
        this.triggerEvent = triggerEvent;
        this.triggerTimestamp = triggerTimestamp;
        this.timedOutEvent = timedOutEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Throws on a null source. Object fields are shared rather than cloned, so changing the
     * source's value or event objects also changes what the copy sees.
     */
    public ConditionalUserProperty(ConditionalUserProperty conditionalUserProperty) {
        Preconditions.checkNotNull(conditionalUserProperty);
        this.appId = conditionalUserProperty.appId;
        this.name = conditionalUserProperty.name;
        this.value = conditionalUserProperty.value;
        this.creationTimestamp = conditionalUserProperty.creationTimestamp;
        this.active = conditionalUserProperty.active;
        this.origin = conditionalUserProperty.origin;
        this.triggerEvent = conditionalUserProperty.triggerEvent;
        this.triggerTimestamp = conditionalUserProperty.triggerTimestamp;
        this.timedOutEvent = conditionalUserProperty.timedOutEvent;
        this.timeToLive = conditionalUserProperty.timeToLive;
        this.expiredEvent = conditionalUserProperty.expiredEvent;
    }
}
