/*
 * Lists fonts, with each row showing the same sample phrase drawn in that entry's typeface. Rows
 * below fontCount load the typeface from the app's assets under "font/". Rows at or above it treat
 * the entry's url as a file path. The row at selectedPosition is drawn in the accent color and all
 * others in white. Taps go to a ClickHandler that gets this adapter and the row's holder.
 */
package textedit;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.ClickHandler;
import com.velredor.santa.santatracker.drwaing.utils.BackgroundModel;

import java.util.ArrayList;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Boundary between asset fonts and file fonts. It is fixed when the adapter is built, even if
     * the fonts list is replaced later.
     */
    public final int fontCount;
    public final TextFragment fragment;
    public final TextFragment hostFragment;
    /**
     * Starts at 0, so the first row is highlighted until the value changes.
     */
    public int selectedPosition = 0;
    public ArrayList<BackgroundModel> fonts;

    public FontAdapter(TextFragment fragment, TextFragment hostFragment, ArrayList fonts, int fontCount) {
        this.fragment = fragment;
        this.hostFragment = hostFragment;
        this.fonts = fonts;
        this.fontCount = fontCount;
    }

    @Override
    public final int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;
        fontViewHolder.fontName.setText("Merry Christmas");
        fontViewHolder.fontName.setVisibility(View.VISIBLE);
        // The holder's binding position is used here rather than the position parameter. For
        // example, with fontCount 5, row 4 loads "font/" plus its url from the assets, and row 5
        // loads its url as a file.
        if (this.fontCount > fontViewHolder.getBindingAdapterPosition()) {
            try {
                fontViewHolder.fontName.setTypeface(
                        Typeface.createFromAsset(
                                this.hostFragment.requireActivity().getAssets(),
                                "font/" + this.fonts.get(fontViewHolder.getBindingAdapterPosition()).getUrl()
                        )
                );

            } catch (Exception e) {
                // If an asset fails to load, the stack trace is printed and the row keeps the
                // typeface it already had.
                e.printStackTrace();
            }
        } else {
            // No catch surrounds this call, so a failure to read the file propagates out of the
            // bind.
            fontViewHolder.fontName.setTypeface(
                    Typeface.createFromFile(
                            this.fonts.get(fontViewHolder.getBindingAdapterPosition()).getUrl()
                    )
            );
        }
        // Both branches set a color, because a recycled holder may still show the previous
        // highlight.
        if (this.selectedPosition == fontViewHolder.getBindingAdapterPosition()) {
            fontViewHolder.fontName.setTextColor(this.fragment.requireActivity().getColor(R.color.color_FF4D23));
        } else {
            fontViewHolder.fontName.setTextColor(this.fragment.requireActivity().getColor(R.color.white));
        }
        fontViewHolder.fontName.setOnClickListener(new ClickHandler(10, this, fontViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_item_layout, viewGroup, false);
        FontViewHolder fontViewHolder = new FontViewHolder(view);
        fontViewHolder.fontName = (TextView) view.findViewById(R.id.fontStyle);
        return fontViewHolder;
    }
}
