/*
 * Writes the first bitmap in params as a PNG on a worker thread. It then asks the media scanner to
 * index the image and hands the resulting Uri to the SaveActivity. Below Android 10 the file goes
 * into the directory from TrackingCrypto.getSaveDirectory(). From Android 10 a MediaStore image
 * row is created under a Pictures path instead. doInBackground returns null on both paths and
 * passes its outcome through the savedUri field, which onPostExecute reads on the main thread.
 */
package app.drawing;

import app.tasks.StringFormat;
import helpers.TrackingCrypto;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import com.velredor.santa.santatracker.drwaing.activity.SaveActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public final class SaveBitmapTask extends AsyncTask {
    /**
     * Strong reference used as the Context during the save; the weak one below is what
     * onPostExecute checks before touching the activity.
     */
    public final SaveActivity activity;
    public final WeakReference activityRef;
    /**
     * Written on the worker thread and read in onPostExecute, which AsyncTask makes visible there;
     * it stays null when nothing was saved.
     */
    public Uri savedUri;

    public SaveBitmapTask(SaveActivity saveActivity) {
        this.activityRef = new WeakReference(saveActivity);
        this.activity = saveActivity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Bitmap[] bitmaps = (Bitmap[]) params;
        File directory = TrackingCrypto.getSaveDirectory();
        Bitmap bitmap = bitmaps[0];
        StringBuilder str = new StringBuilder("Christmas");
        str.append(System.currentTimeMillis());
        str.append(".png");
        // A clock reading of 12345 ms gives "Christmas12345.png", so saves made in different
        // milliseconds get different names.
        String fileName = str.toString();
        int sdkInt = Build.VERSION.SDK_INT;
        OutputStream outputStream = null;
        Context context = this.activity;
        if (sdkInt < Build.VERSION_CODES.Q) {
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file2 = new File(directory, fileName);
            // An existing file of the same name is removed, so the new image replaces it.
            if (file2.exists()) {
                file2.delete();
            }
            try {
                if (!file2.exists()) {
                    file2.createNewFile();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file2);
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
                if (sdkInt < Build.VERSION_CODES.N) {
                    this.savedUri = Uri.fromFile(file2);
                } else {
                    this.savedUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file2);
                }
            } catch (Exception e) {
                // A failed write only logs; savedUri keeps its earlier value.
                e.printStackTrace();
            }
            return null;
        }
        // From Android 10 on the image goes through MediaStore
        String path = StringFormat.concat(new StringBuilder(), Environment.DIRECTORY_PICTURES, "/SantaTracker");
        File file1 = new File(path);
        if (file1.exists()) {
            File file = new File(path);
            file.mkdir();
        }
        ContentValues values = new ContentValues();
        // These are the MediaStore display name, MIME type and relative path columns;
        // relative_path puts the image under the Pictures-based path built above.
        values.put("_display_name", fileName);
        values.put("mime_type", "image/png");
        values.put("relative_path", path);
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = null;
        try {
            // If insert returns null, openOutputStream throws and nothing is saved; a row that was
            // inserted is deleted when writing it fails.
            uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            outputStream = contentResolver.openOutputStream(uri);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (Exception e) {
            if (uri != null) {
                contentResolver.delete(uri, null, null);
                uri = null;
            }
        } finally {
            // Runs whether or not compression succeeded; a failure to close is only logged.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Null when nothing was saved.
        this.savedUri = uri;
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String result = (String) obj;
        WeakReference weakReference = this.activityRef;
        // If the activity is gone or finishing, nothing is broadcast and no view is updated.
        if (weakReference.get() != null && !((SaveActivity) weakReference.get()).isFinishing()) {
            SaveActivity saveActivity2 = (SaveActivity) weakReference.get();
            Uri uri = this.savedUri;
            int state = SaveActivity.screenState;
            saveActivity2.getClass();
            // The scan broadcast asks the media scanner to index the new image; the same Uri,
            // possibly null, is then stored on the activity.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            saveActivity2.sendBroadcast(intent);
            saveActivity2.savedUri = uri;
            // Hides the loader once saving ends.
            saveActivity2.binding.loadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }
}
