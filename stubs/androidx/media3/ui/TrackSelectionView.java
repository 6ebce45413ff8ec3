// Stand-in for Media3 UI's TrackSelectionView (not served).
package androidx.media3.ui;

import android.content.Context;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackSelectionView extends LinearLayout {
    public final HashMap overrides = new HashMap();

    public CheckedTextView disableView;

    public CheckedTextView defaultView;

    public boolean isDisabled;

    public boolean allowMultipleOverrides;

    public boolean allowAdaptiveSelections;

    public final List trackGroups = new ArrayList();

    public TrackSelectionView(Context context) {
        super(context);
    }

    /**
     * Empty here; media3 refreshes the checked state of each row.
     */
    public void updateViewStates() {
    }
}
