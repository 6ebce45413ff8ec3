/*
 * Static helpers shared across screens. The one progress dialog lives in the static dialog field:
 * showProgress replaces it, and dismissProgress closes it and clears the field. The other show and
 * hide names pass straight through to these two methods. The key, value and selection fields are
 * process-wide slots that only this class declares.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.velredor.santa.santatracker.santacall.VideoModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

// The app's utility class: progress dialog, toasts, locale, folders, dates, network check and
// the holder of the key/iv of its hidden strings. Imported under several package names
// (util, utils, tracking, session, crypto, app.util, app.helpers); they all point here.
public class TrackingCrypto {

    public static String key;
    public static String iv;
    public static String primaryValue;
    public static String secondaryValue;
    public static VideoModel selectedVideo;
    /**
     * The one progress dialog being tracked, or null when none is showing.
     */
    public static Dialog dialog;
    public static final Cipher cipher = new Cipher();

    // Decodes nothing: the app's hidden strings stay as they are.
    public static String decrypt(String text) {
        return text;
    }

    // Decodes nothing: the text is returned unchanged.
    public static String decode(String text) {
        return text;
    }

    public static class Cipher {
        // Decodes nothing: the text is returned unchanged.
        public String decrypt(String text, String secretKey, String initVector) throws InvalidKeyException, UnsupportedEncodingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
            // Missing input fails as a real decrypt would (MapReadyStub catches it and goes on).
            if (text == null) {
                // An unchecked IllegalArgumentException, not one of the declared checked
                // exceptions.
                throw new IllegalArgumentException("Nothing to decrypt");
            }
            return text;
        }
    }

    /**
     * type is accepted but unused, so every caller gets the same plain spinner.
     */
    public static void showProgress(Activity activity, int type) {
        // A window can't be attached to an activity that is null or going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Closing the previous dialog first keeps at most one tracked; otherwise an older one
        // would stay on screen with no reference left to dismiss it.
        dismissProgress();
        Dialog progress = new Dialog(activity);
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progress.setContentView(new ProgressBar(activity));
        // Back can't close it; only dismissProgress does.
        progress.setCancelable(false);
        dialog = progress;
        progress.show();
    }

    public static void dismissProgress() {
        Dialog progress = dialog;
        // The field is cleared before dismissing, so a repeat call or a throw doesn't reach the
        // same dialog again.
        dialog = null;
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * show, showLoading and handleAd are the same call as showProgress.
     */
    public static void show(Activity activity, int type) {
        showProgress(activity, type);
    }

    public static void showLoading(Activity activity, int type) {
        showProgress(activity, type);
    }

    public static void handleAd(Activity activity, int type) {
        showProgress(activity, type);
    }

    /**
     * hideProgress, dismiss, dismissLoader, dismissLoading and finishAd are all dismissProgress.
     */
    public static void hideProgress() {
        dismissProgress();
    }

    public static void dismiss() {
        dismissProgress();
    }

    public static void dismissLoader() {
        dismissProgress();
    }

    public static void dismissLoading() {
        dismissProgress();
    }

    public static void finishAd() {
        dismissProgress();
    }

    public static void showMessage(Context context, String message) {
        // A null context skips the toast without error.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }

    /**
     * Changes the JVM default locale and this context's resources. Text already shown keeps its
     * old language until its views are inflated again.
     */
    public static void applyLocale(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    // Folder of the downloaded call clips and the profile picture.
    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, so files fall
        // back to internal storage. mkdirs' result isn't checked.
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    // Folder of the saved drawings.
    public static File getSaveDirectory() {
        // A subfolder of the shared Pictures directory, created when it is missing.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "SantaTracker");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String currentDate() {
        // Locale.US keeps the digits ASCII whatever default applyLocale has set, so stored dates
        // still compare equal.
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
    }

    // A cached date other than today is outdated.
    public static boolean isOutdated(String date) {
        // A null date counts as outdated. The match is exact string equality, so a cached date
        // must use currentDate's format.
        return date == null || !date.equals(currentDate());
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network the capabilities are null, giving false. The INTERNET capability
        // means the network claims internet access, not that it was validated.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static int randomInt(int min, int max) {
        // Both ends are inclusive: for min 1 and max 3, nextInt(3) gives 0..2, so the result is
        // 1..3. max below min makes nextInt throw.
        return min + new Random().nextInt(max - min + 1);
    }

    // Deletes a saved drawing; from Android 10 the system asks the user through the launcher.
    public static void deleteImage(ActivityResultLauncher<IntentSenderRequest> launcher, ContentResolver resolver, Uri uri) {
        // API 30 and up asks for the system's confirmation dialog; the result comes back through
        // the launcher's callback, not here.
        if (Build.VERSION.SDK_INT >= 30) {
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(uri);
            launcher.launch(new IntentSenderRequest.Builder(MediaStore.createDeleteRequest(resolver, uris).getIntentSender()).build());
            return;
        }
        try {
            resolver.delete(uri, null, null);
        } catch (SecurityException e) {
            // Only on API 29 can a RecoverableSecurityException be turned into a consent prompt;
            // the delete is not retried here afterwards. Below 29 the exception is swallowed.
            if (Build.VERSION.SDK_INT >= 29 && e instanceof RecoverableSecurityException) {
                launcher.launch(new IntentSenderRequest.Builder(((RecoverableSecurityException) e).getUserAction().getActionIntent().getIntentSender()).build());
            }
        }
    }

    // Called when the route has been shown to its end; nothing to keep.
    public static void sync() {
    }

    /**
     * Does nothing.
     */
    public static void onTrackingFinished() {
    }
}
