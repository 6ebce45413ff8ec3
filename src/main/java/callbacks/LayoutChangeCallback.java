package callbacks;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import textedit.TextFragment;

/**
 * Keyboard open/close events for the text editor (kind 12). When the keyboard closes the editor
 * keeps its state; nothing else needs to follow it.
 */
public final class LayoutChangeCallback implements KeyboardVisibilityEventListener {
    public final int kind;
    public final Object target;

    public LayoutChangeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        switch (kind) {
            case 12:
                // For kind 12, target must be a TextFragment; neither opening nor closing changes
                // any state.
                TextFragment fragment = (TextFragment) target;
                return;
            default:
                return;
        }
    }
}
