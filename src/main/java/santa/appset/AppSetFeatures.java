/*
 * Declares one feature named app_set_id at version 1, and a public array that lists only that
 * feature.
 */
package santa.appset;

import com.google.android.gms.common.Feature;

public abstract class AppSetFeatures {
    public static final Feature APP_SET_ID_KEY = new Feature("app_set_id", 1L);

    public static final Feature[] FEATURES = { APP_SET_ID_KEY };
}
