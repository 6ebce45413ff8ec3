/*
 * Lists settings rows for a Throttle host, each with a main text, an optional subtitle and an
 * optional icon, read by position from three parallel arrays. Rows the host's player cannot serve
 * stay in the list but are collapsed to zero size, so positions never shift. Clicks are wired up
 * by SettingsItemHolder.
 */
package app.coloring;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;

public final class SettingsAdapter extends RecyclerView.Adapter {
    public final String[] mainTexts;
    public final Throttle host;
    public final Drawable[] icons;
    public final String[] subTexts;

    public SettingsAdapter(Throttle throttle, String[] mainTexts, Drawable[] icons) {
        super();
        this.host = throttle;
        this.mainTexts = mainTexts;
        // Subtitles start as all null, so every subtitle stays hidden until its entry is filled
        // in.
        this.subTexts = new String[mainTexts.length];
        // icons needs at least as many entries as mainTexts; a null entry hides that row's icon.
        this.icons = icons;
    }


    @Override
    public final long getItemId(int position) {
        // Each position doubles as the row's stable id.
        return position;
    }

    @Override
    public final int getItemCount() {
        return this.mainTexts.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String mainText;
        SettingsItemHolder holder = (SettingsItemHolder) viewHolder;
        // A disabled row gets 0x0 layout params instead of being removed, and an enabled row gets
        // full-width params back, because holders are reused between rows.
        if (isRowEnabled(position)) {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
        }

        TextView textView = holder.mainText;
        ImageView imageView = holder.iconView;
        TextView subText = holder.subText;

        mainText = this.mainTexts[position];
        textView.setText(mainText);

        String subtitle = this.subTexts[position];
        if (subtitle == null) {
            subText.setVisibility(View.GONE);
        } else {
            subText.setVisibility(View.VISIBLE);
            subText.setText(subtitle);
        }

        Drawable icon = this.icons[position];
        if (icon == null) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(icon);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SettingsItemHolder(this.host,
                LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_settings_list_item, viewGroup, false));
    }

    /**
     * Every row is hidden while host.player is null. Otherwise row 0 depends on v(13), row 1 needs
     * both v(30) and v(29) on the player as an a4.e_2, and every row from 2 on is shown.
     */
    public final boolean isRowEnabled(int position) {
        if (host.player == null) {
            return false;
        }
        if (position != 0) {
            if (position != 1) {
                return true;
            }
            return ((a4.e_2) host.player).v(30) && ((a4.e_2) this.host.player).v(29);
        }
        return ((a4.e_2) host.player).v(13);
    }


}
