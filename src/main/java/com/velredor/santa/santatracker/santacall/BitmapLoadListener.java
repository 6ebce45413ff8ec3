/*
 * Receives Glide load results and hands each loaded image to the UI thread of the screen that
 * asked for it. The type code given at construction decides how the target and the resource are
 * read. Types 0 and 1 expect a Bitmap for a CallMainActivity, reached through an AppServices owner
 * or a ValueHolder value. Any other type expects a Drawable for a ColorActivity. Failures are only
 * logged, and only for types 0 and 1.
 */
package com.velredor.santa.santatracker.santacall;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import holders.ValueHolder;
import services.AppServices;
import app.tasks.DispatchTask;
import ui.UiTask;

public final class BitmapLoadListener implements RequestListener {
    public final Object target;
    public final int type;

    private void ignore(GlideException error) {

    }

    public BitmapLoadListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

@Override
public final boolean onResourceReady(Object value, Object model, Target glideTarget, DataSource dataSource, boolean isFirstResource) {
    // Returning true for types 0 and 1 tells Glide the bitmap was handled, so Glide does not set
    // it on its target itself. The default case returns false, so Glide also delivers the drawable
    // to its target.
    switch (type) {

        case 0: {

            Bitmap bitmap = (Bitmap) value;

            AppServices appServices = (AppServices) target;

            CallMainActivity activity = (CallMainActivity) appServices.owner;

            // runOnUiThread runs the DispatchTask at once when already on the UI thread and posts
            // it otherwise. The bitmap travels inside the task together with this listener.
            activity.runOnUiThread(
                    new DispatchTask(10, this, bitmap)
            );

            return true;
        }

        case 1: {

            Bitmap bitmap = (Bitmap) value;

            ValueHolder task = (ValueHolder) target;

            CallMainActivity activity = (CallMainActivity) task.value;

            activity.runOnUiThread(
                    new DispatchTask(11, this, bitmap)
            );

            return true;
        }

        default: {

            Drawable drawable = (Drawable) value;

            ColorActivity activity = (ColorActivity) this.target;

            activity.runOnUiThread(
                    new UiTask(9, this, drawable, false)
            );

            return false;
        }
    }
}

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target glideTarget, boolean isFirstResource) {
        switch (this.type) {
            case 1:
                Log.e("Glide", "Load failed", e);
                break;
            case 0:
                Log.e("Glide", "Load failed", e);
                break;
        }
        // Returning false leaves Glide's normal failure handling in place. Types other than 0 and
        // 1 fail without logging.
        return false;
    }
}
