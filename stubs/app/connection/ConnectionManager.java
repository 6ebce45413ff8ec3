// Stand-in for the Firebase Realtime Database internal ConnectionManager (not served).
package app.connection;

public class ConnectionManager {
    public java.util.concurrent.ScheduledExecutorService executorService;
    public app.ui.Logger2 logger;
    public ConnectionState connectionState;
    public long tokenRequestCount;
    public app.tasks.TokenProvider authTokenProvider;
    public app.tasks.TokenProvider appCheckTokenProvider;
}
