// Stand-in for the Google Play services binder proxy base class (SDK internal, not served).
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public BinderProxy(IBinder remote, String descriptor, int kind) {
        this(remote, descriptor);
    }

    public Parcel obtainRequest() {
        return obtainParcel();
    }

    public Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * A RemoteException is rethrown as a RuntimeException here, while the Play services base class
     * lets RemoteException propagate.
     */
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public Parcel transactAndRead(Parcel data, int code) {
        try {
            return transactAndReadException(data, code);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }

    public void send(Parcel data) {
        try {
            remote.transact(1, data, null, 1);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        return Parcel.obtain();
    }

    /**
     * The reply parcel is not recycled here when readException throws, while the Play services
     * base class recycles it before rethrowing.
     */
    public Parcel transactAndReadException(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
