/*
 * Holds a work row's thumbnail, share and delete views; WorkAdapter.onCreateViewHolder fills these
 * fields after construction.
 */
package app.drawing;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class WorkViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public ImageView shareButton;
    public ImageView deleteButton;

    public WorkViewHolder(View view) {
        super(view);
    }
}
