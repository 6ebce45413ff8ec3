/*
 * Client-side binder proxy for the measurement service, sending each call to the remote end as one
 * transaction. Each method takes a fresh Parcel from obtainParcel and writes its arguments in a
 * fixed order. It then sends the parcel with a numeric transaction code, which selects the
 * operation on the service side. Calls that return nothing use transact, and no reply is read.
 * Calls that return data use transactAndRead, decode the reply, and recycle it before returning.
 * The codes and the argument order must stay in step with the service's handler, or the service
 * will read the wrong fields.
 */
package app.events;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxy implements AppEventService {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService", 2);
    }

    /**
     * Transaction 9: the event is written before the package name, and the reply carries a single
     * byte array.
     */
    @Override
    public final byte[] fetchBytes(String packageName, EventData eventData) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, eventData);
        data.writeString(packageName);
        Parcel transactAndRead = transactAndRead(data, 9);
        // The array is copied out of the reply before recycle, which is why recycling afterwards
        // is valid.
        byte[] createByteArray = transactAndRead.createByteArray();
        transactAndRead.recycle();
        return createByteArray;
    }

    @Override
    public final void connect(ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 4);
    }

    @Override
    public final void disconnect(ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 27);
    }

    @Override
    public final void resetData(ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 18);
    }

    @Override
    public final void registerListener(ConfigParcel configParcel, EventListener eventCallback) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        com.google.android.gms.internal.measurement.y_2.b(data, eventCallback);
        transact(data, 30);
    }

    @Override
    public final void storeUserAttribute(UserAttribute userAttribute, ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, userAttribute);
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 2);
    }

    @Override
    public final void setConsentParams(Bundle bundle, ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, bundle);
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 19);
    }

    @Override
    public final void recordEventParams(long timestamp, String packageName, String origin, String state) {
        Parcel data = obtainParcel();
        data.writeLong(timestamp);
        data.writeString(packageName);
        data.writeString(origin);
        data.writeString(state);
        transact(data, 10);
    }

    @Override
    public final void deleteAll(ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 25);
    }

    @Override
    public final void uploadEvent(EventData eventData, ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, eventData);
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 1);
    }

    @Override
    public final List getConditionalProperties(String packageName, String origin, String name) {
        Parcel data = obtainParcel();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        Parcel transactAndRead = transactAndRead(data, 17);
        // Parcel.createTypedArrayList returns null when the reply encodes a null list, so callers
        // may receive null rather than an empty list.
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void beginSession(ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 20);
    }

    @Override
    public final void sendConditionalEvent(ConditionalUserProperty property, ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, property);
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 12);
    }

    @Override
    public final String getAppInstanceId(ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        Parcel transactAndRead = transactAndRead(data, 11);
        String readString = transactAndRead.readString();
        transactAndRead.recycle();
        return readString;
    }

    @Override
    public final void removeAll(ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 26);
    }

    @Override
    public final void resetAnalyticsData(ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        transact(data, 6);
    }

    @Override
    public final List getUserProperties(String packageName, String name, ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        data.writeString(packageName);
        data.writeString(name);
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        Parcel transactAndRead = transactAndRead(data, 16);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(ConditionalUserProperty.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void performAction(ConfigParcel configParcel, Bundle bundle, ListCallback callback) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        com.google.android.gms.internal.measurement.y_2.b(data, bundle);
        com.google.android.gms.internal.measurement.y_2.c(data, callback);
        transact(data, 31);
    }

    @Override
    public final BundleParcel fetchAppInfo(ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        Parcel transactAndRead = transactAndRead(data, 21);
        // The decoded reply object is cast to BundleParcel before the reply parcel is recycled.
        BundleParcel result = (BundleParcel) com.google.android.gms.internal.measurement.y_2.a(transactAndRead, BundleParcel.CREATOR);
        transactAndRead.recycle();
        return result;
    }

    @Override
    public final void runBatch(ConfigParcel configParcel, ParcelableIntList batch, EventCallback eventCallback) {
        Parcel data = obtainParcel();
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        com.google.android.gms.internal.measurement.y_2.b(data, batch);
        com.google.android.gms.internal.measurement.y_2.c(data, eventCallback);
        transact(data, 29);
    }

    @Override
    public final List getUserPropertiesFiltered(String packageName, String name, boolean isLegacy, ConfigParcel configParcel) {
        Parcel data = obtainParcel();
        data.writeString(packageName);
        data.writeString(name);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.y_2.a;
        data.writeInt(isLegacy ? 1 : 0);
        com.google.android.gms.internal.measurement.y_2.b(data, configParcel);
        Parcel transactAndRead = transactAndRead(data, 14);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(UserAttribute.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserPropertiesScoped(String packageName, String origin, String name, boolean includeInternal) {
        Parcel data = obtainParcel();
        data.writeString(null);
        data.writeString(origin);
        data.writeString(name);
        ClassLoader classLoader = com.google.android.gms.internal.measurement.y_2.a;
        data.writeInt(includeInternal ? 1 : 0);
        Parcel transactAndRead = transactAndRead(data, 15);
        ArrayList createTypedArrayList = transactAndRead.createTypedArrayList(UserAttribute.CREATOR);
        transactAndRead.recycle();
        return createTypedArrayList;
    }
}
