/*
 * Handles a click on one adapter row, using the row position captured at bind time and a mode that
 * picks the branch. Mode 0 applies a Throttle value and closes its settings window. Every other
 * mode treats the row as a coloring page and either shows an ad-unlock dialog or hands the page
 * url to ColorActivity. Both branches cast the adapter to ColoringAdapter and read its owner and
 * items.
 */
package app.coloring;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.drawing.ColorDrawingFragment;

import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.ClickHandler;
import com.velredor.santa.santatracker.drwaing.ColoringDrawModel;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import app.drawing.DismissClickListener;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;


    public ItemClickListener(RecyclerView.Adapter coloringAdapter, int i, int mode) {
        this.mode = mode;
        this.adapter = coloringAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ColoringAdapter ca = (ColoringAdapter) adapter;
                Throttle throttleFrag = (Throttle) ca.owner;
                // Clicking the row that is already selected skips applyValue, but the window is
                // still dismissed.
                if (position != ca.selectedIndex) {
                    Throttle.applyValue(
                            throttleFrag,
                            ((float[]) ca.extra)[position]
                    );
                }

                throttleFrag.settingsWindow.dismiss();
                return;


            default:
                ColoringAdapter coloringAdapter = (ColoringAdapter) adapter;
                ColorDrawingFragment colorDrawingFragment = (ColorDrawingFragment) coloringAdapter.owner;
                // caption is set before the lock check, so the url is stored even when the dialog
                // appears instead of the page loading.
                colorDrawingFragment.caption = ((ArrayList<ColoringDrawModel>) coloringAdapter.items).get(position).getUrl();

                if (((ArrayList<ColoringDrawModel>) coloringAdapter.items).get(position).getIsads() == 1) {
                    final Dialog dialog = new Dialog(colorDrawingFragment.getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // The dialog is not cancelable, so only the close, exit or reward views end
                    // it; the reward view goes to ClickHandler code 6 with the fragment and the
                    // dialog.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.ads_cutom_dialog);
                    // A transparent window background lets the custom layout's own shape show
                    // through.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    LinearLayout linearLayoutrewardVideo = dialog.findViewById(R.id.ll_show_ads);
                    LinearLayout linearLayoutExit = dialog.findViewById(R.id.ll_close_ads);
                    dialog.findViewById(R.id.closeDialog).setOnClickListener(new DismissClickListener(dialog, 3));
                    linearLayoutrewardVideo.setOnClickListener(new ClickHandler(6, colorDrawingFragment, dialog));
                    linearLayoutExit.setOnClickListener(new DismissClickListener(dialog, 4));
                    dialog.show();
                } else {
                    String url = colorDrawingFragment.caption;
                    // The page loads only while the fragment is attached to an activity, which
                    // must be a ColorActivity. requireActivity below is reached only after that
                    // check passes.
                    if (colorDrawingFragment.getActivity() != null) {
                        ((ColorActivity) colorDrawingFragment.getActivity()).loadDrawing(url);
                        ((ColorActivity) colorDrawingFragment.requireActivity()).galleryPanel.close();
                    }
                }
                return;
        }
    }
}
