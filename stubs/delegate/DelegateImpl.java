// Stand-in for appcompat's AppCompatDelegateImpl (R8-renamed internal).
package delegate;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewPropertyAnimatorCompat;

public class DelegateImpl {
    public Object actionModePopup;
    public Window window;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnim;
    public Object appCompatCallback;
    public Object actionMode;
    public ViewGroup subDecor;

    public void refreshState() {
    }
}
