/*
 * Builds a screen with a top bar, a progress bar and a RecyclerView grid. onCreateView inflates
 * color_drwing_activity and wraps those three views in a LayoutBinding, and throws if any of them
 * is absent. onViewCreated then makes a two-column vertical staggered grid manager, records the
 * display width in pixels and sets the top bar's text and click handling. It also posts a
 * TaskRunner that receives this fragment and its items list. layoutManager and screenWidth are
 * only assigned in onViewCreated, so anything that reads them must run afterwards.
 */
package app.drawing;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.tasks2.TaskRunner;
import app.ui.LayoutBinding;
import binding.ViewFinder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.santacall.ActionClickListener;

import java.util.ArrayList;

public class ColorDrawingFragment extends Fragment {
    /**
     * Assigned in onCreateView and read in onViewCreated; the fragment lifecycle calls those two
     * in that order.
     */
    public LayoutBinding binding;
    public NativeAd nativeAd;
    public String caption = "";
    public boolean isLoading = false;
    public ArrayList items;
    public StaggeredGridLayoutManager layoutManager;
    public int screenWidth;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.color_drwing_activity, container, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // missing view; for example, a missing progress bar leaves i at R.id.progressbar.
        int i = R.id.cn_topbar;
        View cnTopbar = ViewFinder.findChildViewById(R.id.cn_topbar, inflate);
        if (cnTopbar != null) {
            LayoutBinding topbarBind = LayoutBinding.bind(cnTopbar);
            i = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressbar, inflate);
            if (progressbar != null) {
                i = R.id.rv_childview;
                RecyclerView rvChildview = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_childview, inflate);
                if (rvChildview != null) {
                    binding = new LayoutBinding((RelativeLayout) inflate, topbarBind, progressbar, rvChildview);
                    return inflate;
                }
            }
        }
        // Reached only when a required child is missing, so the fragment never runs with a partial
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Sets the top bar text to select_sketch and gives its image an ActionClickListener with code
     * 4. TaskRunner code 12 is posted to the RecyclerView's queue, so it runs after this method
     * returns and gets the items reference as it is now.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        // Two spans stacked vertically, so items fill two columns that scroll up and down.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        this.layoutManager = staggeredGridLayoutManager;
        // Pixel width of the current display, taken from the resources' metrics.
        this.screenWidth = metrics.widthPixels;
        ((TextView) ((LayoutBinding) this.binding.header).body).setText(R.string.select_sketch);
        ((ImageView) ((LayoutBinding) this.binding.header).header).setOnClickListener(new ActionClickListener(4, this));
        ((RecyclerView) this.binding.body).post(new TaskRunner(12, this, this.items, false));
    }
}
