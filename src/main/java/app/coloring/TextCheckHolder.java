/*
 * Holds the label and check-mark views of one selectable text row, as bound by ColoringAdapter in
 * mode 0; below API 26 the row is made focusable explicitly.
 */
package app.coloring;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;

public final class TextCheckHolder extends RecyclerView.ViewHolder {
    public final View checkView;
    public final TextView textView;

    public TextCheckHolder(View view) {
        super(view);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            view.setFocusable(true);
        }
        this.textView = view.findViewById(R.id.exo_text);
        this.checkView = view.findViewById(R.id.exo_check);
    }

}
