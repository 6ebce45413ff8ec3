// Stand-in for appcompat's AlertController internals (not public).
package dialog;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;

public class AlertController {
    public Button positiveButton;

    public Button negativeButton;

    public Button neutralButton;

    public Message positiveMessage;

    public Message negativeMessage;

    public Message neutralMessage;

    public Handler handler;

    public DialogInterface dialogInterface;
}
