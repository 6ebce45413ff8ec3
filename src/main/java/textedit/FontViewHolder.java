/*
 * Holds the text view of a font row, which FontAdapter assigns after construction.
 */
package textedit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public TextView fontName;

    public FontViewHolder(View view) {
        super(view);
    }
}
