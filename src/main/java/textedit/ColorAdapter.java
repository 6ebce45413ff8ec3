/*
 * Shows the palette as a row of colored circles, one per Integer color in the list. Each bind
 * reads the host fragment's colorIndex, so the circle at that index shows the selection border and
 * all others hide it. A new oval drawable is sized from a dimension resource and filled with the
 * item's color. Taps are passed to a ClickHandler that gets this adapter and the row's holder.
 */
package textedit;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.ClickHandler;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TextFragment fragment;
    public final ArrayList colors;

    public ColorAdapter(TextFragment fragment, ArrayList colors) {
        this.fragment = fragment;
        this.colors = colors;
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
        TextFragment textFragment = this.fragment;
        // Recycled holders may still carry a visible border, so every bind sets the visibility.
        // INVISIBLE keeps the border's layout space, so the circles do not shift when the
        // selection moves.
        if (textFragment.colorIndex == position) {
            colorViewHolder.selectedBorder.setImageResource(R.drawable.selected_cricleborder);
            colorViewHolder.selectedBorder.setVisibility(View.VISIBLE);
        } else {
            colorViewHolder.selectedBorder.setVisibility(View.INVISIBLE);
        }
        ImageView imageView = colorViewHolder.colorCircle;
        // The list is raw, so every element must be an Integer, or the cast throws
        // ClassCastException.
        int color = ((Integer) this.colors.get(position)).intValue();
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        // getDimension returns pixels as a float and the cast truncates it, for example 52.5
        // becomes 52.
        shapeDrawable.setIntrinsicWidth((int) textFragment.requireActivity().getResources().getDimension(R.dimen._35sdp));
        shapeDrawable.setIntrinsicHeight((int) textFragment.requireActivity().getResources().getDimension(R.dimen._35sdp));
        shapeDrawable.getPaint().setColor(color);
        imageView.setImageDrawable(shapeDrawable);
        // Each bind replaces the listener, so the click always refers to the holder's current row.
        colorViewHolder.colorCircle.setOnClickListener(new ClickHandler(9, this, colorViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tv_bg_layout, viewGroup, false);
        ColorViewHolder colorViewHolder = new ColorViewHolder(view);
        // The views are looked up once per holder and kept in its fields, so binding does not
        // search the view tree again.
        colorViewHolder.colorCircle = (ImageView) view.findViewById(R.id.imageView);
        colorViewHolder.selectedBorder = (ImageView) view.findViewById(R.id.imageViewSelected);
        return colorViewHolder;
    }
}
