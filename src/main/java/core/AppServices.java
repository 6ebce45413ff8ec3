package core;

import com.velredor.santa.santatracker.activity.SplashActivity;

/**
 * The splash screen's continuation, held by AppOpenManager.splashHolder while the app-open ad
 * loads or shows.
 */
public final class AppServices {
    public final SplashActivity host;

    public AppServices(SplashActivity host) {
        this.host = host;
    }

    /** Leaves the splash screen for the next one. */
    public void proceed() {
        host.openNextScreen();
    }
}
