package com.cysania.colorpicker;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerViewTest {

    @Test
    public void setHueSetsTheCornerColourAndDraws() {
        ColorPickerView view = new ColorPickerView(RuntimeEnvironment.getApplication(), null);
        view.setHue(120f);
        assertEquals(Color.GREEN, Color.HSVToColor(view.hsv));

        view.measure(100, 100);
        view.layout(0, 0, 100, 100);
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(Color.GREEN, Color.HSVToColor(view.hsv));
    }
}
