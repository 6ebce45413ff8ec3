package app.notify;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.NativeAdCallback;
import app.drawing.ColorDrawingFragment;

/**
 * Callback holder whose role is picked by kind. Kind 15: the native ad of the sketch grid; when it
 * arrives the grid is redrawn so its ad row shows it.
 */
public final class Snapshot implements NativeAdCallback {
    public final int kind;
    public final Object target;

    public Snapshot(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onNativeAdReady(NativeAd nativeAd) {
        switch (kind) {
            case 15: {
                ColorDrawingFragment fragment = (ColorDrawingFragment) target;
                // The ad is kept even when the grid is not set up yet, so it is at hand later.
                fragment.nativeAd = nativeAd;
                if (fragment.binding != null && fragment.binding.recyclerView.getAdapter() != null) {
                    // A cached ad arrives during the grid's own layout: refresh after it
                    androidx.recyclerview.widget.RecyclerView grid = fragment.binding.recyclerView;
                    // Posting moves the refresh past the current layout pass. RecyclerView rejects
                    // change notifications while it computes a layout.
                    grid.post(() -> grid.getAdapter().notifyDataSetChanged());
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onNativeAdFailed() {
    }

    // Lottie network-cache role: target is the cache folder.
    public java.io.File cacheDir() {
        // target must be a File. The folder and any missing parents are created on first use.
        java.io.File dir = (java.io.File) target;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static String cacheFileName(String url, AssetType assetType, boolean temp) {
        return "lottie_cache_" + url.replaceAll("\\W+", "") + assetType.extension + (temp ? ".temp" : "");
    }

    public java.io.File writeTempFile(String url, java.io.InputStream stream, AssetType assetType) throws java.io.IOException {
        java.io.File file = new java.io.File(cacheDir(), cacheFileName(url, assetType, true));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // Copies in 1 KB chunks until read returns -1. The input stream is closed even when
            // the copy fails.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            stream.close();
        }
        return file;
    }
}
