/*
 * Row holder with no view lookups; it only wraps the given item view.
 */
package app.drawing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyHolder extends RecyclerView.ViewHolder {
    public EmptyHolder(View view) {
        super(view);
    }
}
