// Stand-in for androidx.core's InputContentInfoCompat impl interface (not served).
package inputcontent;

public interface InputContentImpl {
    android.net.Uri getContentUri();

    android.content.ClipDescription getDescription();

    android.net.Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
