// Stand-in for Firebase Realtime Database's ParsedUrl (not served).
package urls;

public class DatabaseUrl {
    public String path;
    public Object repoInfo;
}
