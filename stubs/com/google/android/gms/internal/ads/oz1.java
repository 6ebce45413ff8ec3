// Stand-in for Firebase Remote Config's ConfigContainer.Builder (R8-renamed SDK internal).
package com.google.android.gms.internal.ads;

import configcore.ConfigSnapshot;

import org.json.JSONObject;

public class oz1 {
    public JSONObject b = new JSONObject();

    public ConfigSnapshot a() throws org.json.JSONException {
        return new ConfigSnapshot(b);
    }
}
