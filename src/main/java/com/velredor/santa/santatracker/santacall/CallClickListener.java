package com.velredor.santa.santatracker.santacall;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener whose type picks the action; type 2 closes the dialog it was given.
 */
public final class CallClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public CallClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only type 2 acts: target must then be a Dialog or the cast throws. Any other type
        // ignores the click.
        if (type == 2) {
            ((Dialog) target).dismiss();
        }
    }
}
