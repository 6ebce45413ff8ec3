/*
 * Builds a fresh colour dialog on each show, so title, headerColor, showAlpha and listener must be
 * set beforehand. The hsv array and one-slot alpha array are shared by the hue bar,
 * saturation/value square and alpha bar. Each change redraws the preview, and OK reads the final
 * colour from them.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cysania.colorpicker.ColorPickerView;
import com.velredor.santa.santatracker.R;

/**
 * The custom colour picker: a hue bar, the saturation/value square (ColorPickerView), an optional
 * alpha bar and a preview. OK hands the colour to listener, if it is a ColorPickerObserver.
 */
public class ColorPickerPopup {
    public final Context context;
    public boolean showAlpha;
    /**
     * A colour resource id, not a colour value; 0 leaves the title background as laid out.
     */
    public int headerColor;
    public String title;
    /**
     * Typed Object; anything that isn't a ColorPickerObserver is never told the result.
     */
    public Object listener;

    public interface ColorPickerObserver {
        void onColorPicked(int color);
    }

    public ColorPickerPopup(Context context) {
        this.context = context;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.color_picker_popup);
        TextView titleView = dialog.findViewById(R.id.picker_title);
        titleView.setText(title);
        if (headerColor != 0) {
            titleView.setBackgroundColor(context.getResources().getColor(headerColor));
        }
        final ColorPickerView square = dialog.findViewById(R.id.picker_square);
        final View preview = dialog.findViewById(R.id.picker_preview);
        final SeekBar hueBar = dialog.findViewById(R.id.picker_hue);
        final SeekBar alphaBar = dialog.findViewById(R.id.picker_alpha);
        // Each show starts at opaque red (hue 0, saturation 1, value 1), not at any earlier pick.
        final int initialColor = Color.RED;
        final float[] hsv = new float[3];
        Color.colorToHSV(initialColor, hsv);
        // A one-slot array so the anonymous listeners can change a value the final local can't.
        final int[] alpha = {Color.alpha(initialColor)};
        square.setHue(hsv[0]);
        hueBar.setMax(360);
        hueBar.setProgress((int) hsv[0]);
        alphaBar.setMax(255);
        alphaBar.setProgress(alpha[0]);
        alphaBar.setVisibility(showAlpha ? View.VISIBLE : View.GONE);
        preview.setBackgroundColor(Color.HSVToColor(alpha[0], hsv));
        hueBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Hue must stay below 360, so the top of the 0..360 bar becomes 359.9.
                hsv[0] = Math.min(progress, 359.9f);
                square.setHue(hsv[0]);
                preview.setBackgroundColor(Color.HSVToColor(alpha[0], hsv));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        alphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                alpha[0] = progress;
                preview.setBackgroundColor(Color.HSVToColor(alpha[0], hsv));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        square.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches are clamped to the square, so dragging outside still yields 0..1. For
                // width 200, x 50 gives saturation 0.25; for height 100, y 25 gives value 0.75,
                // brightest at the top.
                float x = Math.max(0, Math.min(event.getX(), v.getWidth()));
                float y = Math.max(0, Math.min(event.getY(), v.getHeight()));
                // A zero-size view would divide by zero, so it falls back to 0.
                hsv[1] = v.getWidth() == 0 ? 0 : x / v.getWidth();
                hsv[2] = v.getHeight() == 0 ? 0 : 1.0f - y / v.getHeight();
                preview.setBackgroundColor(Color.HSVToColor(alpha[0], hsv));
                // Consuming ACTION_DOWN is what makes the following move events arrive, so
                // dragging keeps updating the colour.
                return true;
            }
        });
        dialog.findViewById(R.id.picker_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the listener runs, so the listener may open another
                // picker.
                dialog.dismiss();
                if (listener instanceof ColorPickerObserver) {
                    ((ColorPickerObserver) listener).onColorPicked(Color.HSVToColor(alpha[0], hsv));
                }
            }
        });
        dialog.findViewById(R.id.picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without telling the listener.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
