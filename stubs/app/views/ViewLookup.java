// Stand-in for androidx.viewbinding's ViewBindings (not served).
package app.views;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {
    /** ViewBindings.findChildViewById: the first child (or its descendant) with this id. */
    public static View findChild(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
