/*
 * Dismisses the dialog it was built with on every click. Both branches of the mode switch make the
 * same dismiss call, so the mode value does not change what a click does.
 */
package app.drawing;

import android.view.View;

import android.app.Dialog;

public final class DismissClickListener
implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int n) {
        this.mode = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                this.dialog.dismiss();
                break;
            }
            default: {
                this.dialog.dismiss();
            }
        }
    }
}
