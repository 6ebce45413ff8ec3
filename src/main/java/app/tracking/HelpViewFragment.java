/*
 * Inflates the help hand layout, checks that its two required child views exist, keeps them in a
 * TaggedDelegate binding, and later wires the got-it row to an ActionClickListener.
 */
package app.tracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import app.tasks.TaggedDelegate;

import com.airbnb.lottie.LottieAnimationView;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.santacall.ActionClickListener;

import binding.ViewFinder;

public class HelpViewFragment extends Fragment {
    public TaggedDelegate binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View inflate = layoutInflater.inflate(R.layout.help_view_hand, viewGroup, false);
        // i names the missing view for the error: it stays ll_got_it when that row is absent and
        // becomes zoom_animation when only the animation is missing.
        int i = R.id.ll_got_it;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(R.id.ll_got_it, inflate);
        if (linearLayout != null) {
            RelativeLayout relativeLayout = (RelativeLayout) inflate;
            if (((LottieAnimationView) ViewFinder.findView(R.id.zoom_animation, inflate)) != null) {
                this.binding = new TaggedDelegate(relativeLayout, linearLayout);
                return relativeLayout;
            }
            i = R.id.zoom_animation;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Relies on onCreateView having set binding; its target is the got-it row.
        super.onViewCreated(view, bundle);
        ((LinearLayout) this.binding.target).setOnClickListener(new ActionClickListener(7, this));
    }
}
