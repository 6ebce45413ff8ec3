// Stand-in for media3-ui PlayerControlView's settings-row click lambda (not served).
package app.coloring;

import android.view.View;

public class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OptionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
    }
}
