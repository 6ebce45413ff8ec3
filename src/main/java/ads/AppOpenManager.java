package ads;

import com.google.android.gms.ads.appopen.AppOpenAd;
import core.AppServices;

/**
 * Shared app open state: the loaded ad and the splash holder that proceeds when the ad ends.
 */
public final class AppOpenManager {

    public static AppOpenManager instance;

    public AppOpenAd appOpenAd;

    public AppServices splashHolder;

    public static String adUnitId;
}
