/*
 * Draws a saturation and value square for the hue held in hsv by filling the whole view with a
 * vertical white-to-black gradient multiplied by a horizontal white-to-hue gradient. setHue writes
 * the hue and invalidates, and onDraw then rebuilds both gradients from the current size and hue.
 */
package com.cysania.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ColorPickerView extends View {

    /**
     * Starts at hue 1 with full saturation and value; setHue writes only index 0.
     */
    public final float[] hsv = new float[]{1, 1 ,1};
    public Paint paint;
    public LinearGradient hueGradient;
    public LinearGradient valueGradient;

    public ColorPickerView(Context context, AttributeSet attrs){
        super(context, attrs);
        // ComposeShader is drawn in a software layer. Set once here: setting it in onDraw
        // invalidates the view again and it redraws forever.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) paint = new Paint();
        final int color = Color.HSVToColor(hsv);
        valueGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        hueGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, Color.WHITE, color, Shader.TileMode.CLAMP);
        // MULTIPLY keeps the top-left corner white, the top-right corner the pure hue, and the
        // bottom row black, because black (0) times any colour is 0.
        ComposeShader composeShader = new ComposeShader(valueGradient, hueGradient, PorterDuff.Mode.MULTIPLY);
        paint.setShader(composeShader);
        canvas.drawRect(0,0,getMeasuredWidth(),getMeasuredHeight(),paint);
    }

    public void setHue(float hue) {
        hsv[0] = hue;
        invalidate();
    }
}
