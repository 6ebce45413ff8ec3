/*
 * Handles three kinds of clicks, chosen by the type code given at construction, and reads the
 * three untyped constructor arguments as different classes in each case. Type 0 checks a feedback
 * text field in a dialog and hands its text to a mail app. Type 1 swaps the active color palette
 * in the coloring screen or opens a custom color picker. Any other type adds the clicked image to
 * the drawing surface as a sticker. For every type except 0, the holder must be a
 * RecyclerView.ViewHolder, and its current adapter position decides what is chosen.
 */
package app.santa.clicklisteners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.coloring.ColoringAdapter;
import app.drawing.SaveAdListener;
import app.drawing.TaggedHolder;
import app.tasks.ImageClickCallback;
import app.ui.TaskHandler;
import androidx.appcompat.app.AlertDialog;
import app.pickers.CategoryHolder;
import app.pickers.EmojiHolder;
import picker.ColorPickerPopup;
import helpers.TrackingCrypto;
import app.sticker.StickerView;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.activity.TrackerActivity;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Untyped so that one class can serve every type code: a TrackerActivity for type 0, and a
     * ColoringAdapter for type 1 and the default.
     */
    final Object target;
    /**
     * An EditText for type 0, and a RecyclerView.ViewHolder for every other type.
     */
    final Object holder;
    /**
     * An AlertDialog for type 0, a CategoryHolder for type 1 and an EmojiHolder otherwise.
     */
    final Object extra;
    final int type;
    public ActivityClickListener(Object target, Object holder, Object extra, int type) {
        this.type = type;
        this.target = target;
        this.holder = holder;
        this.extra = extra;
    }
    @Override
    public final void onClick(View view) {
        switch (type){
            case 0 :
                TrackerActivity trackerActivity = (TrackerActivity) this.target;
                EditText editText = (EditText) this.holder;
                // Because the text is trimmed, input made only of spaces or newlines counts as
                // blank, and the dialog stays open with an error on the field.
                if(editText.getText().toString().trim().equals("")){
                    editText.setError(trackerActivity.getString(R.string.field_not_blank));
                }
                else{
                    ((AlertDialog) this.extra).dismiss();
                    // The untrimmed text is sent, so leading and trailing whitespace reach the
                    // mail body as typed.
                    String emailBody = editText.getText().toString();
                    try {
                        Intent email = new Intent(Intent.ACTION_SEND);
                        email.setType("message/rfc822");
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                        email.putExtra(Intent.EXTRA_SUBJECT, "Santa Tracker Feedback");
                        email.putExtra(Intent.EXTRA_TEXT, emailBody);
                        // Binding the intent to one package skips the app chooser. If that package
                        // is missing, startActivity throws ActivityNotFoundException, which is
                        // caught below and shown as a message.
                        email.setPackage("com.google.android.gm");
                        trackerActivity.startActivity(email);
                    } catch (ActivityNotFoundException e) {
                        TrackingCrypto.showMessage(trackerActivity, trackerActivity.getString(R.string.app_not_found));
                    }

                }

                break;
            case 1:
                // Returns -1 when the holder is no longer bound. In that case no branch below
                // matches, the current colors stay, and the palette highlight is set to -1.
                int position = ((RecyclerView.ViewHolder) this.holder).getBindingAdapterPosition();
                Object objectColor = this.extra;
                ImageView imageView = ((CategoryHolder) objectColor).image;
                ColorActivity colorActivity = ((SaveAdListener) (((ColoringAdapter) this.target).owner)).activity;
                // Open panels are closed first in every case, even when the click changes nothing.
                ColorActivity.closePanels(colorActivity);
                // Positions 0-15 pick a preset palette, 16 opens the custom color picker
                if (position == 0) {
                    colorActivity.selectedColors = colorActivity.palette0;
                } else if (position == 1) {
                    colorActivity.selectedColors = colorActivity.palette1;
                } else if (position == 2) {
                    colorActivity.selectedColors = colorActivity.palette2;
                } else if (position == 3) {
                    colorActivity.selectedColors = colorActivity.palette3;
                } else if (position == 4) {
                    colorActivity.selectedColors = colorActivity.palette4;
                } else if (position == 5) {
                    colorActivity.selectedColors = colorActivity.palette5;
                } else if (position == 6) {
                    colorActivity.selectedColors = colorActivity.palette6;
                } else if (position == 7) {
                    colorActivity.selectedColors = colorActivity.palette7;
                } else if (position == 8) {
                    colorActivity.selectedColors = colorActivity.palette8;
                } else if (position == 9) {
                    colorActivity.selectedColors = colorActivity.palette9;
                } else if (position == 10) {
                    colorActivity.selectedColors = colorActivity.palette10;
                } else if (position == 11) {
                    colorActivity.selectedColors = colorActivity.palette11;
                } else if (position == 12) {
                    colorActivity.selectedColors = colorActivity.palette12;
                } else if (position == 13) {
                    colorActivity.selectedColors = colorActivity.palette13;
                } else if (position == 14) {
                    colorActivity.selectedColors = colorActivity.palette14;
                } else if (position == 15) {
                    colorActivity.selectedColors = colorActivity.palette15;
                } else if (position == 16) {
                    // Position 16 leaves selectedColors as it was. A color picked here arrives
                    // only later, through the listener set below, after this method has already
                    // refreshed both lists.
                    ColorPickerPopup colorPickerPopup = new ColorPickerPopup(colorActivity);
                    colorPickerPopup.showAlpha = true;
                    colorPickerPopup.headerColor = R.color.headerColor;
                    colorPickerPopup.title = "Pick a Color";
                    colorPickerPopup.listener = new TaskHandler(3, (SaveAdListener) (((ColoringAdapter) this.target).owner), colorPickerPopup);
                    colorPickerPopup.show();
                }
                // The color list is pointed at the same array as selectedColors and its selection
                // is reset to the first swatch. For example, a click on position 3 shows palette3
                // with swatch 0 selected.
                ColoringAdapter colorListAdapter = colorActivity.colorAdapter;
                colorListAdapter.items = colorActivity.selectedColors;
                if (colorListAdapter != null) {
                    colorListAdapter.selectedIndex = 0;
                    colorListAdapter.notifyDataSetChanged();
                }
                ColoringAdapter paletteAdapter = colorActivity.paletteAdapter;
                paletteAdapter.extra = colorActivity.palettes;
                // Highlights the clicked palette row, including 16 for the custom picker entry.
                paletteAdapter.selectedIndex = position;
                paletteAdapter.notifyDataSetChanged();
                break;
            default:
                ColoringAdapter colorAdapter = (ColoringAdapter) this.target;
                int pos = ((RecyclerView.ViewHolder) this.holder).getBindingAdapterPosition();
                // Stored before the range check, so the highlight follows the click even when no
                // sticker is added.
                colorAdapter.selectedIndex = pos;
                ImageClickCallback imageCallback = (ImageClickCallback) colorAdapter.owner;
                ImageView image = ((EmojiHolder) this.extra).emojiView;
                ColorActivity app_drawing = (ColorActivity) imageCallback.owner;

                ColorActivity.closePanels(app_drawing);
                // Rejects -1 and any position beyond the resource array. With 10 resources, only
                // positions 0 to 9 add a sticker.
                if (pos != -1 && app_drawing.imageResources.length > pos) {
                    Bitmap bitmap = BitmapFactory.decodeResource(app_drawing.getResources(), app_drawing.imageResources[pos]);
                    // The sticker is built on the application context and sized to fill
                    // drawingLayout. A TaggedHolder with tag 0 receives its operations, and
                    // currentSticker is then pointed at this newest sticker.
                    StickerView drawingView = new StickerView(app_drawing.getApplicationContext());
                    drawingView.setBitmap(bitmap);
                    drawingView.setOperationListener(new TaggedHolder(0, app_drawing, drawingView));
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    app_drawing.binding.drawingLayout.addView(drawingView, layoutParams);
                    app_drawing.currentSticker = drawingView;
                    ColorActivity.onStickerAdded();

                }

                RecyclerView.Adapter colorRecyclerViewAdapter = app_drawing.imageAdapter;

                // Refreshed even when no sticker was added, so the new selectedIndex is redrawn.
                if (colorRecyclerViewAdapter != null) {
                    colorRecyclerViewAdapter.notifyDataSetChanged();
                }

        }




    }
}
