// Stand-in for Firebase Remote Config's RemoteConfigComponent (not served).
package remoteconfig;

import com.velredor.santa.santatracker.App;

public class RemoteConfigProvider {
    public static final RemoteConfigProvider INSTANCE = new RemoteConfigProvider();
    private RemoteConfig config;

    public synchronized RemoteConfig getDefault() {
        if (config == null) {
            config = new RemoteConfig(App.instance);
        }
        return config;
    }
}
