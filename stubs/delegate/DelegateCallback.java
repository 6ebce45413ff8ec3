// Stand-in for appcompat's AppCompatCallback (R8-renamed internal).
package delegate;

public interface DelegateCallback {
    void onSupportActionModeFinished(Object mode);
}
