/*
 * Dialog button listener that dismisses the dialog for type 0. It does nothing for any other type,
 * including the shared DISMISS instance, which is type 1.
 */
package com.velredor.santa.santatracker.santacall;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener DISMISS = new DismissDialogListener(1);
    public final int type;

    private void ignore(DialogInterface dialog, int which) {

    }

    public DismissDialogListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.type != 0) {
            return;
        }
        dialog.dismiss();
    }
}
