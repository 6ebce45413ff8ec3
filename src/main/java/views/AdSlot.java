package views;

import android.widget.LinearLayout;

/**
 * Holds the container that a native ad is shown in on the tracker screen.
 */
public class AdSlot {
    /**
     * Public and not final, so holders may swap the container.
     */
    public LinearLayout payload;

    public AdSlot(LinearLayout payload) {
        this.payload = payload;
    }
}
