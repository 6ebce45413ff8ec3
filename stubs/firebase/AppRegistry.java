// Stand-in for Firebase's FirebaseApp (not served).
package firebase;

import database.DatabaseComponent;
import remoteconfig.RemoteConfigProvider;

public class AppRegistry {
    private static AppRegistry instance;

    public final Options options = new Options();

    public static synchronized AppRegistry getInstance() {
        // Built lazily; FirebaseApp throws if never initialized.
        if (instance == null) {
            instance = new AppRegistry();
        }
        return instance;
    }

    /**
     * Never throws; FirebaseApp throws after deletion.
     */
    public void checkNotDeleted() {
    }

    // The components the app asks for: Remote Config and Realtime Database.
    public Object get(Class cls) {
        if (cls == RemoteConfigProvider.class) {
            return RemoteConfigProvider.INSTANCE;
        }
        if (cls == DatabaseComponent.class) {
            return DatabaseComponent.INSTANCE;
        }
        return null;
    }

    public static class Options {
        public String databaseUrl = System.getProperty("santa.database.url");
        public String projectId = System.getProperty("santa.firebase.projectId", "santa-tracker");
    }
}
