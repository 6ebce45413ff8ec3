/*
 * Looks up one gallery grid cell's views for ColoringAdapter: the drawee image and the buy and
 * lock icons. Each view is found once, when the holder is created.
 */
package app.drawing;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.coloring.ColoringAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velredor.santa.santatracker.R;

/**
 * Grid cell that forces every card to the height the adapter holds in selectedIndex.
 */
public final class GalleryItemHolder extends RecyclerView.ViewHolder {
    public final SimpleDraweeView image;
    public final ImageView buyIcon;
    public final ImageView lockIcon;

    public GalleryItemHolder(ColoringAdapter adapter, View view) {
        super(view);
        View cardView = ((CardView) view.findViewById(R.id.card_view));
        // The value is applied as a pixel height; for example, 300 makes the card 300 px tall, and
        // requestLayout below makes the changed params take effect.
        cardView.getLayoutParams().height = adapter.selectedIndex;
        cardView.requestLayout();
        this.image = (SimpleDraweeView) this.itemView.findViewById(R.id.ivImage);
        this.buyIcon = (ImageView) this.itemView.findViewById(R.id.iv_buy);
        this.lockIcon = (ImageView) this.itemView.findViewById(R.id.iv_lock);
    }
}
