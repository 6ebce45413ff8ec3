// Stand-in for the Google Maps SDK's SupportMapFragment (not served): hands a local map to the
// callback on the main looper.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import delegate.MapDelegateProxy;

public class SupportMapFragment extends Fragment {
    public GoogleMap map;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (map == null) {
                    map = new GoogleMap(MapDelegateProxy.createLocal());
                }
                callback.onMapReady(map);
            }
        });
    }
}
