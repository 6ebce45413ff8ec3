// Stand-in for androidx.profileinstaller's DiagnosticsCallback (not served as such).
package diagnostics;

public interface DiagnosticsListener {
    void onProfileCompressed();

    void onInstallResult(int installResult, Object data);
}
