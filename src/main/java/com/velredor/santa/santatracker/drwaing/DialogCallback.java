/*
 * Single-method callback that receives a Dialog; ClickHandler action 0 invokes it.
 */
package com.velredor.santa.santatracker.drwaing;

import android.app.Dialog;

public interface DialogCallback {
    void onDialog(Dialog dialog);
}
