/*
 * Client side of a remote ListCallback, which sends a result list through the wrapped binder.
 */
package app.events;

import android.os.IBinder;
import android.os.Parcel;

import binder.BinderProxy;

import java.util.List;

public final class ListCallbackProxy extends BinderProxy implements ListCallback {
    public ListCallbackProxy(IBinder iBinder, String descriptor, int id) {
        super(iBinder, descriptor, id);
    }

    @Override
    public final void onResult(List result) {
        // obtainData supplies the parcel to fill; send then delivers it.
        Parcel parcel = obtainData();
        parcel.writeTypedList(result);
        send(parcel);
    }
}
