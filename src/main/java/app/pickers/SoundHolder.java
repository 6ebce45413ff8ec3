/*
 * Keeps one sound row's name, check and icon views for an adapter; the constructor leaves all
 * three null until assigned.
 */
package app.pickers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the background sound list. */
public class SoundHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public ImageView checkView;
    public ImageView iconView;

    public SoundHolder(View view) {
        super(view);
    }
}
