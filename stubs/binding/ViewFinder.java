// Stand-in for androidx viewbinding's ViewBindings (not served).
package binding;

import android.view.View;
import android.view.ViewGroup;

public class ViewFinder {
    // The same lookup under the name views.ViewFinder gives it (HelpViewFragment).
    public static View findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    // ViewBindings.findChildViewById(rootView, id), with the arguments the other way round.
    public static View findChildViewById(int id, View rootView) {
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
