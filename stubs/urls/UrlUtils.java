// Stand-in for Firebase Realtime Database's Utilities.parseUrl (not served).
package urls;

import android.net.Uri;

public class UrlUtils {
    public static DatabaseUrl parseUrl(String url) {
        DatabaseUrl parsed = new DatabaseUrl();
        Uri uri = Uri.parse(url);
        // Keeps only the host; Firebase also validates it.
        parsed.repoInfo = uri.getHost();
        String path = uri.getPath();
        parsed.path = path == null ? "" : path.replaceAll("^/+", "");
        return parsed;
    }
}
