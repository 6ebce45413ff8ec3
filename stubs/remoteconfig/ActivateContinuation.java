// Stand-in for Firebase Remote Config's activate step (not served); with no server nothing changes.
package remoteconfig;

public class ActivateContinuation {
    public final RemoteConfig config;

    public ActivateContinuation(RemoteConfig config) {
        this.config = config;
    }
}
