// Stand-in for a Google Mobile Ads SDK internal (signal listener) (not served).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public class ox {
    public void b(String error) throws RemoteException {
    }

    public void z1(String query, Bundle extras, String request) throws RemoteException {
    }
}
