/*
 * Holds a color row's circle image and its selection-border image, which ColorAdapter assigns
 * after construction.
 */
package textedit;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public ImageView colorCircle;
    public ImageView selectedBorder;

    public ColorViewHolder(View view) {
        super(view);
    }
}
