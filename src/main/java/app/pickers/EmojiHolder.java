package app.pickers;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of the sticker image list. */
public class EmojiHolder extends RecyclerView.ViewHolder {
    /**
     * Null after construction until it is assigned.
     */
    public ImageView emojiView;

    public EmojiHolder(View view) {
        super(view);
    }
}
