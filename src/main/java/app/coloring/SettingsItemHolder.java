/*
 * Holds the main text, subtitle and icon views of one settings row, and sends a click on the row
 * to an OptionClickListener built from code 2 and this holder.
 */
package app.coloring;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;

public final class SettingsItemHolder extends RecyclerView.ViewHolder {
    public final Throttle host;
    public final ImageView iconView;
    public final TextView mainText;
    public final TextView subText;

    public SettingsItemHolder(Throttle throttle, View view) {
        super(view);
        this.host = throttle;
        // Below API 26 the row is made focusable explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            view.setFocusable(true);
        }
        this.mainText = view.findViewById(R.id.exo_main_text);
        this.subText = view.findViewById(R.id.exo_sub_text);
        this.iconView = view.findViewById(R.id.exo_icon);
        view.setOnClickListener(new OptionClickListener(2, this));
    }

}
