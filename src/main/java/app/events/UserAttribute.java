package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import creators.ParcelableCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Container for a user property.
 * <p>
 * Each property has a name, a value, and an associated timestamp.
 */
public final class UserAttribute extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserAttribute> CREATOR
            = new ParcelableCreator(12);

    /**
     * The value type.
     */
    public final int valueType;

    /**
     * The name of this attribute
     */
    public final String name;

    /**
     * The timestamp of when this attribute was set.
     */
    public final long timestamp;

    /**
     * The value of this attribute if it is of type long
     */
    public final Long longValue;

    /**
     * The value of this attribute if it is of type double
     */
    public final Double doubleValue;

    /**
     * The value of this attribute if it is of type String
     */

    public final String stringValue;

    /**
     * The origin of this attribute
     */
    public final String origin;

    /**
     * Creates a new user property.
     */
    public UserAttribute(final int valueType,
                  final String name,
                  final long timestamp,
                  final Long longValue,
                  final Float floatValue,
                  final String stringValue,
                  final String origin,
                  final Double doubleValue) {
        this.valueType = valueType;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Widens a float to a double; a null float stays null instead of unboxing.
        Double value = floatValue != null ? floatValue.doubleValue() : null;
        // For value type 1 the float value is stored as a double
        this.doubleValue = valueType == 1 ? value : doubleValue;
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Note the argument order differs from the field order: timestamp comes first.
     */
    public UserAttribute(UserAttributeData value) {
        this(value.timestamp, value.value, value.name, value.origin);
    }

    /**
     * Builds a type 2 attribute from a loose value; at most one of the three typed fields is set,
     * and a null value leaves all three null.
     */
    public UserAttribute(long timestamp, Object value, String name, String origin) {
        // The name must be non-empty.
        Preconditions.checkNotEmpty(name);
        this.valueType = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
            return;
        }
        if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
            return;
        }
        // Only Long, String and Double are accepted; Integer, Float or Boolean values are rejected
        // here, so callers must widen them first.
        throw new IllegalArgumentException("User attribute given of un-supported type");
    }

    /**
     * Checks long, then double, then string; since at most one is set by the loose constructor,
     * the order only matters for objects built with the full constructor.
     */
    public final Object getValue() {
        Long longValue = this.longValue;
        if (longValue != null) {
            return longValue;
        }
        Double doubleValue = this.doubleValue;
        if (doubleValue != null) {
            return doubleValue;
        }
        String stringValue = this.stringValue;
        if (stringValue != null) {
            return stringValue;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        ParcelableCreator.writeUserAttribute(this, out);
    }
}
