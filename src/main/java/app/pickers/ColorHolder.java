/*
 * Holds one colour swatch row's views for a list adapter; the constructor leaves both view fields
 * null until assigned.
 */
package app.pickers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Row of the colour swatch list. */
public class ColorHolder extends RecyclerView.ViewHolder {
    public CircleImageView colorView;
    public View selectedBorder;

    public ColorHolder(View view) {
        super(view);
    }
}
