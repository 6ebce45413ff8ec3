package events;

import android.app.Dialog;

import com.velredor.santa.santatracker.drwaing.DialogCallback;

/**
 * Result listener of the background-sound dialog (ClickHandler action 0): closes the dialog.
 */
public final class EventCallback implements DialogCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDialog(Dialog dialog) {
        // kind is not consulted; every result just closes the dialog.
        dialog.dismiss();
    }
}
