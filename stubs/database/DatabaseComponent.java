// Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent (not served).
package database;

public class DatabaseComponent {
    public static final DatabaseComponent INSTANCE = new DatabaseComponent();
    private ConditionalEvent database;

    /**
     * repoInfo is ignored, so every caller shares one instance; Firebase keeps one per repo.
     */
    public synchronized ConditionalEvent get(Object repoInfo) {
        if (database == null) {
            database = new ConditionalEvent();
        }
        return database;
    }
}
