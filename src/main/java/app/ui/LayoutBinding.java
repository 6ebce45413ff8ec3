package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;

/**
 * View binding in two shapes. bind(View) gives the top bar: header is its back ImageView, body its
 * title TextView. The four-argument form gives the sketch list screen (color_drwing_activity):
 * header is the top bar binding, body (also recyclerView) the list and progressBar the spinner.
 */
public class LayoutBinding {
    public View root;
    public Object header;
    public Object body;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;

    /**
     * Sketch list form: body and recyclerView hold the same list.
     */
    public LayoutBinding(RelativeLayout root, LayoutBinding topbar, ProgressBar progressBar, RecyclerView recyclerView) {
        this.root = root;
        this.header = topbar;
        this.body = recyclerView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    /**
     * Top bar form: recyclerView and progressBar stay null.
     */
    private LayoutBinding(View root, ImageView back, TextView title) {
        this.root = root;
        this.header = back;
        this.body = title;
    }

    public static LayoutBinding bind(View view) {
        ImageView back = view.findViewById(R.id.img_back);
        TextView title = view.findViewById(R.id.txt_title);
        // Both views are required. A layout without them fails here rather than at first use.
        if (back == null || title == null) {
            throw new NullPointerException("Missing required view in top bar");
        }
        return new LayoutBinding(view, back, title);
    }
}
