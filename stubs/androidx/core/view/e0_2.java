// Stand-in for androidx.core SoftwareKeyboardControllerCompat show-keyboard runnable (not served).
package androidx.core.view;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class e0_2 implements Runnable {
    public final int kind;
    public final View view;

    public e0_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
    }
}
