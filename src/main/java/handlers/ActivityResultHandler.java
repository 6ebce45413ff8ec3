package handlers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bumptech.glide.Glide;
import com.velredor.santa.santatracker.santacall.BitmapLoadListener;
import com.velredor.santa.santatracker.santacall.CallMainActivity;

import holders.ValueHolder;
import services.AppServices;

/**
 * Result of the camera or gallery launch on the Santa call screen (type 4): the picture the user
 * took or picked is decoded and becomes the caller's profile picture.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int type;
    public final Object target;

    public ActivityResultHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        CallMainActivity activity = (CallMainActivity) target;
        // A cancelled or failed launch leaves the picture as it was.
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // pendingAction 0 is the camera (the photo went to imageUri), 1 the gallery.
        Uri uri = activity.pendingAction == 0 ? CallMainActivity.imageUri
                : (result.getData() != null ? result.getData().getData() : null);
        // No URI, for example a gallery result without data, changes nothing.
        if (uri == null) {
            return;
        }
        AppServices owner = new AppServices(0, activity);
        owner.owner = activity;
        // submit() decodes away from the main thread; the bitmap reaches BitmapLoadListener type 0
        // through owner.
        Glide.with(activity).asBitmap().load(uri).listener(new BitmapLoadListener(0, owner)).submit();
    }

    // The picture picked through the photo picker (PickVisualMedia); null when nothing was picked.
    public static void onPicked(CallMainActivity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        // Same decode as a camera or gallery result, but delivered to BitmapLoadListener type 1.
        Glide.with(activity).asBitmap().load(uri).listener(new BitmapLoadListener(1, new ValueHolder(activity))).submit();
    }
}
