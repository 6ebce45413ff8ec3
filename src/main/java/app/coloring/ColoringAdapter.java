/*
 * Drives several RecyclerView lists from one class, picking behavior by the mode fixed at
 * construction: 0 is a checkable text list, 1 a gallery of coloring pages mixed with native-ad
 * slots, 2 categories, 3 color swatches, 4 emoji, and any other value a sound list. The untyped
 * fields owner, items and extra hold different things per mode. getItemCount, onCreateViewHolder
 * and onBindViewHolder cast them to match, so the caller must fill them as each mode expects
 * before the list is shown. selectedIndex marks the highlighted row, and clicks go to
 * ItemClickListener, ActivityClickListener or ClickHandler, each of which receives this adapter.
 */
package app.coloring;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.drawing.ColorDrawingFragment;
import app.drawing.EmptyHolder;
import app.drawing.GalleryItemHolder;
import app.drawing.NativeAdHolder;
import app.notify.Snapshot;
import app.pickers.CategoryHolder;
import app.pickers.ColorHolder;
import app.pickers.EmojiHolder;
import app.pickers.SoundHolder;
import app.santa.clicklisteners.ActivityClickListener;
import ads.NativeAdManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Preconditions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.ClickHandler;
import com.velredor.santa.santatracker.drwaing.ColoringDrawModel;
import com.velredor.santa.santatracker.drwaing.SoundModel;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public final class ColoringAdapter extends RecyclerView.Adapter {
    /**
     * Fixed per instance; every value outside 0 to 4 falls into the sound-list branches.
     */
    public final int mode;
    /**
     * Row drawn as chosen in modes 0, 2, 3, 4 and the sound list. Only bind compares it with each
     * position, so after changing it the old and new rows must be rebound for their marks to
     * update.
     */
    public int selectedIndex;
    /**
     * Contents per mode: 0 has owner Throttle, items String[] labels and extra float[] values. 1
     * has owner ColorDrawingFragment, items an ArrayList of ColoringDrawModel and extra
     * DisplayMetrics. 2 has items ColorActivity and extra int[] drawable ids. 3 has items String[]
     * color strings and extra ColorActivity. 4 has items ColorActivity and extra int[] drawable
     * ids. Any other mode has items a Context and extra an ArrayList of SoundModel.
     */
    public Object owner, extra, items;

    /**
     * Leaves owner, items and extra null; the caller must assign them as the mode requires, or the
     * first length or size read throws NullPointerException.
     */
    public ColoringAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // The count comes from whichever field holds the row data for the mode, so modes 2 and 4
        // count extra, not items.
        switch (mode) {
            case 0:
                return ((String[]) items).length;
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((int[]) extra).length;
            case 3:
                return ((String[]) items).length;
            case 4:
                return ((int[]) extra).length;
            default:
                return ((ArrayList) extra).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 1:
                // A model whose url is the literal "nads" marks an ad slot rather than a picture.
                // The types are 0 for a picture, 2 for a loaded ad and 3 for a placeholder.
                if (((ArrayList<ColoringDrawModel>) items).get(position).getUrl().equals("nads")) {
                    ColorDrawingFragment colorDrawingFragment = (ColorDrawingFragment) owner;
                    // With no ad loaded yet, a request goes through NativeAdManager with a
                    // Snapshot built from 15 and this fragment, and the slot gets type 3, which
                    // onCreateViewHolder turns into an EmptyHolder.
                    if (colorDrawingFragment.nativeAd == null) {
                        NativeAdManager.getInstance().requestAd(new Snapshot(15, colorDrawingFragment), true);
                        return 3;
                    }
                    return 2;
                }
                return 0;
            default:
                // Other modes use a single view type, which is 0 by RecyclerView's default.
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SimpleDraweeView imageView;
        ItemClickListener itemClickListener;
        switch (mode) {
            case 0:
                TextCheckHolder textCheckHolder = (TextCheckHolder) holder;
                // The guard leaves the label unchanged when position is past the end of the array.
                if (position < ((String[]) items).length) {
                    textCheckHolder.textView.setText(((String[]) items)[position]);
                }

                // The selected state and the check view are set in both branches because holders
                // are reused; without the else, recycled rows would keep an old mark.
                if (position == selectedIndex) {
                    textCheckHolder.itemView.setSelected(true);
                    textCheckHolder.checkView.setVisibility(View.VISIBLE);
                } else {
                    textCheckHolder.itemView.setSelected(false);
                    textCheckHolder.checkView.setVisibility(View.INVISIBLE);
                }

                // The listener captures this position at bind time; in mode 0 it applies the float
                // at the same index from extra.
                ItemClickListener itemClickListener1 = new ItemClickListener(this, position, 0);
                textCheckHolder.itemView.setOnClickListener(itemClickListener1);
                return;

            case 1:
                ArrayList items = (ArrayList) this.items;
                ColorDrawingFragment colorDrawingFragment = (ColorDrawingFragment) owner;
                if (holder instanceof GalleryItemHolder) {
                    GalleryItemHolder galleryItemHolder = (GalleryItemHolder) holder;
                    ImageView lockIcon = galleryItemHolder.lockIcon;
                    ImageView buyIcon = galleryItemHolder.buyIcon;
                    imageView = galleryItemHolder.image;
                    // Mode 1 sends the click to the gallery branch of ItemClickListener, which
                    // loads the page or, for an ad-locked item, shows a dialog.
                    itemClickListener = new ItemClickListener(this, position, 1);
                    imageView.setOnClickListener(itemClickListener);
                    // _20sdp in pixels is the margin subtracted from half the screen width when
                    // sizing each cell.
                    int dimension = (int) colorDrawingFragment.getResources().getDimension(R.dimen._20sdp);
                    // The target width is half the screen width minus a margin. For example, 1080
                    // px with a 40 px margin gives 500. height works out equal to round, so images
                    // load into a square box, here 500x500.
                    int round = Math.round((((DisplayMetrics) extra).widthPixels / 2.0f) - ((float) dimension));
                    int height = (round * 1024) / 1024;
                    RequestManagerRetriever rm = Glide.get(colorDrawingFragment.getContext()).getRequestManagerRetriever();
                    rm.getClass();
                    // Throws with this message when the fragment has no context, that is before it
                    // attaches or after it is destroyed, because the rm.get calls below need one.
                    Preconditions.checkNotNull(colorDrawingFragment.getContext(),
                            "You cannot start a load on a fragment before it is attached or after it is destroyed");

                    boolean onMainThread;
                    // Glide binds a request manager to the fragment's lifecycle only on the main
                    // thread. From any other thread the application-scoped manager is used, so
                    // those loads are not tied to the fragment.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        onMainThread = true;
                    } else {
                        onMainThread = false;
                    }
                    RequestManager requestManager;
                    if (!onMainThread) {
                        requestManager = rm.get(colorDrawingFragment.getContext().getApplicationContext());
                    } else {

                        FragmentManager fragmentManager = colorDrawingFragment.getChildFragmentManager();
                        Context context = colorDrawingFragment.getContext();
                        Glide glide = Glide.get(context.getApplicationContext());
                        requestManager = rm.get(colorDrawingFragment);
                    }
                    String url = ((ColoringDrawModel) items.get(position)).getUrl();

                    RequestBuilder requestBuilder;
                    // Decoding at the computed box size keeps each bitmap no larger than its cell
                    // instead of the source image size.
                    requestBuilder = (RequestBuilder) requestManager.as(Drawable.class).load(url).override(round, height);
                    requestBuilder.into(imageView);

                    // getIsads() equal to 1 shows both the buy and lock icons. Any other value
                    // hides both, clearing what a recycled holder may still show.
                    if (((ArrayList<ColoringDrawModel>) items).get(position).getIsads() == 1) {
                        buyIcon.setVisibility(View.VISIBLE);
                        lockIcon.setVisibility(View.VISIBLE);
                        return;
                    }
                    buyIcon.setVisibility(View.INVISIBLE);
                    lockIcon.setVisibility(View.INVISIBLE);
                    return;
                } else if (holder instanceof NativeAdHolder) {
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    NativeAdHolder nativeAdHolder = (NativeAdHolder) holder;
                    NativeAd nativeAd = colorDrawingFragment.nativeAd;
                    // With no ad loaded, the holder is left as it was inflated.
                    if (nativeAd != null) {
                        NativeAdView nativeAdView = nativeAdHolder.adView;
                        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                        ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
                        nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
                        if (nativeAd.getMediaContent() != null) {
                            MediaContent mediaContent = nativeAd.getMediaContent();
                            nativeAdView.getMediaView().setMediaContent(mediaContent);
                            nativeAdView.getMediaView().setVisibility(View.VISIBLE);
                        }
                        // setNativeAd comes after the headline, call-to-action and media views are
                        // filled, which registers the ad with the populated view.
                        nativeAdView.setNativeAd(nativeAd);
                        return;
                    }
                    return;
                } else if (holder instanceof EmptyHolder) {
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    return;
                } else {
                    return;
                }

            case 2:
                CategoryHolder categoryHolder = (CategoryHolder) holder;
                // extra holds one drawable resource id per category.
                categoryHolder.image.setImageResource(((int[]) this.extra)[position]);
                if (this.selectedIndex == position) {
                    categoryHolder.selectedMark.setVisibility(View.VISIBLE);
                } else {
                    categoryHolder.selectedMark.setVisibility(View.INVISIBLE);
                }
                categoryHolder.itemView.setOnClickListener(new ActivityClickListener(this, holder, categoryHolder, 1));
                return;

            case 3:
                ColorHolder colorHolder = (ColorHolder) holder;
                // Each string must be in a form Color.parseColor accepts, such as #RRGGBB, or
                // binding throws IllegalArgumentException.
                colorHolder.colorView.setBackgroundColor(Color.parseColor((((String[]) this.items)[position])));
                if (this.selectedIndex == position) {
                    colorHolder.selectedBorder.setVisibility(View.VISIBLE);
                } else {
                    colorHolder.selectedBorder.setVisibility(View.INVISIBLE);
                }
                colorHolder.itemView.setOnClickListener(new ClickHandler(7, this, holder));
                return;

            case 4:
                EmojiHolder emojiHolder = (EmojiHolder) holder;
                // items is the ColorActivity here, so Glide ties these loads to the activity's
                // lifecycle; the int id is boxed to an Integer so load takes the resource-id
                // overload.
                RequestManager requestManager2 = Glide.with((ColorActivity) this.items);
                Integer num = ((int[]) extra)[position];
                RequestBuilder s = requestManager2.as(Drawable.class);
                RequestBuilder e = s.load(num);
                e.into(emojiHolder.emojiView);
                // The selected emoji gets the bordered background and every other emoji the
                // border-less one, so a recycled view loses any stale highlight.
                if (selectedIndex == position) {
                    emojiHolder.emojiView.setBackgroundResource(R.drawable.corner_border_bg);
                } else {
                    emojiHolder.emojiView.setBackgroundResource(R.drawable.corner_border_less_bg);
                }

                emojiHolder.itemView.setOnClickListener(new ActivityClickListener(this, holder, emojiHolder, 2));
                return;
            default:
                SoundHolder soundHolder = (SoundHolder) holder;
                soundHolder.nameView.setText(((SoundModel) ((ArrayList<SoundModel>) this.extra).get(position)).getName());

                // Row 0 always gets the no-music icon and every other row the music icon, so the
                // first SoundModel is displayed as the no-music choice.
                if (position == 0) {
                    soundHolder.iconView.setImageResource(R.drawable.not_music_icon);
                } else {
                    soundHolder.iconView.setImageResource(R.drawable.music_icon);
                }

                if (this.selectedIndex == position) {
                    soundHolder.checkView.setImageResource(R.drawable.custom_checkbox);
                } else {
                    soundHolder.checkView.setImageResource(R.drawable.ic_checkbox_unchecked);
                }

                // Only the checkbox takes the click, not the whole row, and the click goes to
                // ClickHandler with code 8.
                soundHolder.checkView.setOnClickListener(new ClickHandler(8, this, holder));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder gridSubtitleHolder;
        switch (mode) {
            case 0:
                // Mode 0 inflates with the Throttle's context, so the owner must be attached when
                // rows are created.
                View inflate = LayoutInflater.from(((Throttle) owner).getContext())
                        .inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
                gridSubtitleHolder = new TextCheckHolder(inflate);
                return gridSubtitleHolder;
            case 1:
                // viewType comes from getItemViewType: 0 is a picture, 2 is a loaded ad, and any
                // other value, which is 3 from the shown code, gets the failed-ad layout.
                if (viewType == 0) {
                    View view = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.onlineitemlist_template, viewGroup, false);
                    gridSubtitleHolder = new GalleryItemHolder(this, view);

                } else if (2 == viewType) {
                    View viewLayout = LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.nativeviewtemplate, viewGroup, false);
                    gridSubtitleHolder = new NativeAdHolder(viewLayout);

                } else {
                    View failedView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nativeads_failed_view, viewGroup, false);
                    gridSubtitleHolder = new EmptyHolder(failedView);

                    ImageView imgMedia = failedView.findViewById(R.id.img_media);

                }
                return gridSubtitleHolder;
            case 2:
                // For modes 2 to 4 and the sound list, the child views are looked up here and
                // stored on the new holder.
                View inflate2 = LayoutInflater.from((ColorActivity) this.items).inflate(R.layout.category_item_layout, viewGroup, false);
                CategoryHolder categoryHolder = new CategoryHolder(inflate2);
                categoryHolder.image = inflate2.findViewById(R.id.cat_img);
                categoryHolder.selectedMark = inflate2.findViewById(R.id.selected_color);
                return categoryHolder;
            case 3:
                // Mode 3 keeps its activity in extra, unlike modes 2 and 4, which keep it in
                // items.
                View inflate3 = LayoutInflater.from((ColorActivity) this.extra).inflate(R.layout.color_item_layout, viewGroup, false);
                ColorHolder colorHolder = new ColorHolder(inflate3);
                colorHolder.colorView = (CircleImageView) inflate3.findViewById(R.id.circularImageView);
                colorHolder.selectedBorder = inflate3.findViewById(R.id.selected_border_color);
                return colorHolder;
            case 4:
                View inflate4 = LayoutInflater.from((ColorActivity) this.items).inflate(R.layout.emoji_item_layout, viewGroup, false);
                EmojiHolder emojiHolder = new EmojiHolder(inflate4);
                emojiHolder.emojiView = inflate4.findViewById(R.id.emoji_item);
                return emojiHolder;
            default:
                View inflate5 = LayoutInflater.from((Context) this.items).inflate(R.layout.sound_layout, viewGroup, false);
                SoundHolder soundHolder = new SoundHolder(inflate5);
                soundHolder.nameView = inflate5.findViewById(R.id.sound_name);
                soundHolder.checkView = inflate5.findViewById(R.id.check);
                soundHolder.iconView = inflate5.findViewById(R.id.img_icon);
                return soundHolder;
        }
    }

    /**
     * Sets up mode 1 directly: the fragment becomes owner and the models become items. extra gets
     * the system display metrics, whose widthPixels sizes the gallery cells.
     */
    public ColoringAdapter(ColorDrawingFragment colorDrawingFragment, ArrayList<ColoringDrawModel> arrayList) {
        super();
        this.mode = 1;
        owner = colorDrawingFragment;
        items = arrayList;
        // selectedIndex receives a pixel sum, half the fragment's screenWidth plus _40sdp; for
        // example, 1080 px and 100 px give 540 + 100 = 640.
        this.selectedIndex = (colorDrawingFragment.screenWidth / 2 + (int) colorDrawingFragment.getResources().getDimension(R.dimen._40sdp));
        extra = (Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Sets up mode 0. Labels and values pair by index, so fArr needs an entry for every label
     * whose row can be clicked.
     */
    public ColoringAdapter(Throttle throttle, String[] strArr, float[] fArr) {
        super();
        this.mode = 0;
        owner = throttle;
        items = strArr;
        extra = fArr;
    }
}
