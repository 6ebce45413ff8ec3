package app.tasks3;

import android.view.inputmethod.InputMethodManager;

import textedit.TextFragment;

/**
 * A Runnable whose job is picked by kind. Kind 9 shows the soft keyboard for the text editor's
 * field; kind 11 closes a CameraX image once it has been handed on. This is the one
 * app.tasks3.TaskRunner (app code, so it lives here, not in stubs/).
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 9: {
                TextFragment fragment = (TextFragment) target;
                // showSoftInput opens the keyboard only when editText is attached and focused.
                fragment.inputMethodManager.showSoftInput(fragment.editText, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            // For kind 11, target must be a SurfaceOutput.
            case 11:
                ((app.effects.SurfaceOutput) target).close();
                return;
            default:
                return;
        }
    }
}
