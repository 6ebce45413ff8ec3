// Stand-in for the androidx/appcompat internal InputContent (not served).
package inputcontent;

public class InputContent {
    public void requestPermission() {
    }

    public Object unwrap() {
        return null;
    }

    public android.net.Uri getContentUri() {
        return null;
    }

    public android.content.ClipDescription getDescription() {
        return null;
    }

    public android.net.Uri getLinkUri() {
        return null;
    }
}
