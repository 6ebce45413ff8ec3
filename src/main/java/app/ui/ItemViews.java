/*
 * Keeps direct references to the child views of an inflated layout, so callers reach each view
 * through a named field instead of looking it up again. Each of the two constructors fills every
 * field, because all fields are final, from one of two differently shaped view sets. The first
 * takes frames, images, text views and an ErrorInfo. The second takes recycler views, linear
 * layouts and a shimmer layout. Many fields are therefore typed as View, ViewGroup or Object, so
 * that either set fits, and a caller must cast a field to the concrete type its constructor
 * stored.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemViews {
    /**
     * Holds the ErrorInfo in the first constructor and a plain View in the second, which is why it
     * is typed Object rather than View.
     */
    public final Object rootView;
    public final ImageView topImage;
    /**
     * A RelativeLayout under the first constructor and a RecyclerView under the second.
     */
    public final ViewGroup queueGroup;
    public final View tileView;
    public final ImageView centerImage;
    public final View unitView;
    /**
     * A TextView under the first constructor and a RecyclerView under the second, and the same is
     * true of sheetView.
     */
    public final View rowView;
    public final View viewItem;
    public final ImageView dateImage;
    public final View wrapperView;
    public final View sheetView;
    public final ImageView endImage;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final View extraView;
    public final ImageView footerImage;
    public final ImageView giftImage;
    public final View yellowView;
    public final View zoneView;
    public final ImageView headerImage;
    public final RelativeLayout mainLayout;
    public final RelativeLayout navLayout;
    public final TextView titleText;
    /**
     * A TextView under the first constructor and a ShimmerFrameLayout under the second.
     */
    public final View bottomView;
    public final View auxView;
    public final ImageView iconImage;
    public final ImageView jumpImage;
    public final View pageView;

    /**
     * Arguments map to fields by position, and parameter names often differ from field names. For
     * example, imgSatellite becomes endImage, imgCurrentLocation becomes jumpImage and
     * mapFragmentContainer becomes bottomFrame. Many parameters share a type, so swapping two
     * arguments compiles and silently routes a view to the wrong field.
     */
    public ItemViews(RelativeLayout rootView, ErrorInfo binder, FrameLayout secondaryMapFragment, ImageView AfterLaunch, ImageView centerImage,
                     ImageView dateImage, ImageView imgSatellite, ImageView footerImage, ImageView giftImage, ImageView headerImage,
                     ImageView iconImage, ImageView imgCurrentLocation, FrameLayout mapFragmentContainer,
                     TextView textView, TextView pageView, RelativeLayout mainContentLayout,
                    RelativeLayout navLayout, RelativeLayout notificationBar, TextView tasksCountTV, TextView drawStartDrawerItemTitle,
                    TextView joyStickBtn, TextView unitView, TextView viewItem, TextView CountBadge, TextView extraView,
                    TextView yellowView, TextView zoneView, TextView auxView, TextView bottomView) {
        this.rootView = binder;
        this.topFrame = secondaryMapFragment;
        this.topImage = AfterLaunch;
        this.centerImage = centerImage;
        this.dateImage = dateImage;
        this.endImage = imgSatellite;
        this.footerImage = footerImage;
        this.giftImage = giftImage;
        this.headerImage = headerImage;
        this.iconImage = iconImage;
        this.jumpImage = imgCurrentLocation;
        this.bottomFrame = mapFragmentContainer;
        this.titleText = textView;
        this.pageView = pageView;
        this.mainLayout = mainContentLayout;
        this.navLayout = navLayout;
        this.queueGroup = notificationBar;
        this.rowView = tasksCountTV;
        this.sheetView = drawStartDrawerItemTitle;
        this.tileView = joyStickBtn;
        this.unitView = unitView;
        this.viewItem = viewItem;
        this.wrapperView = CountBadge;
        this.extraView = extraView;
        this.yellowView = yellowView;
        this.zoneView = zoneView;
        this.auxView = auxView;
        this.bottomView = bottomView;
    }

    /**
     * Arguments map to fields purely by position. The three RecyclerViews fill queueGroup, rowView
     * and sheetView in that order, the shimmer layout fills bottomView and the final view fills
     * pageView. Reordering arguments of the same type still compiles but wires the wrong views.
     */
    public ItemViews(RelativeLayout relativeLayout, View view, ImageView imageView, RecyclerView recyclerView, LinearLayout linearLayout, ImageView imageView2, LinearLayout linearLayout2, RecyclerView recyclerView2, LinearLayout linearLayout3, ImageView imageView3, LinearLayout linearLayout4, RecyclerView recyclerView3, ImageView imageView4, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout5, ImageView imageView5, ImageView imageView6, LinearLayout linearLayout6, LinearLayout linearLayout7, ImageView imageView7, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView, ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout8, ImageView imageView8, ImageView imageView9, View view2) {
        this.rootView = view;
        this.topImage = imageView;
        this.queueGroup = recyclerView;
        this.tileView = linearLayout;
        this.centerImage = imageView2;
        this.unitView = linearLayout2;
        this.rowView = recyclerView2;
        this.viewItem = linearLayout3;
        this.dateImage = imageView3;
        this.wrapperView = linearLayout4;
        this.sheetView = recyclerView3;
        this.endImage = imageView4;
        this.topFrame = frameLayout;
        this.bottomFrame = frameLayout2;
        this.extraView = linearLayout5;
        this.footerImage = imageView5;
        this.giftImage = imageView6;
        this.yellowView = linearLayout6;
        this.zoneView = linearLayout7;
        this.headerImage = imageView7;
        this.mainLayout = relativeLayout2;
        this.navLayout = relativeLayout3;
        this.titleText = textView;
        this.bottomView = shimmerFrameLayout;
        this.auxView = linearLayout8;
        this.iconImage = imageView8;
        this.jumpImage = imageView9;
        this.pageView = view2;
    }
}
