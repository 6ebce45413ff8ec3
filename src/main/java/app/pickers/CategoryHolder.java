package app.pickers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the palette list: the palette icon and its selection mark. */
public class CategoryHolder extends RecyclerView.ViewHolder {
    /**
     * Both views are null after construction until they are assigned.
     */
    public ImageView image;
    public View selectedMark;

    public CategoryHolder(View view) {
        super(view);
    }
}
