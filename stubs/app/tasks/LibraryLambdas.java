// Stand-in for R8-synthesized lambda accessors inside Material and Fresco classes (not public API).
package app.tasks;

import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import com.facebook.cache.common.CacheKey;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.core.PriorityThreadFactory;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;

public final class LibraryLambdas {
    public static void a(MaterialButton button) {
    }

    public static void b(MaterialButton button, float cornerSize) {
    }

    public static void d(CarouselLayoutManager layoutManager) {
    }

    public static boolean a(BottomSheetDragHandleView view, View target) {
        return false;
    }

    public static void b(MaskableFrameLayout layout, Canvas canvas) {
    }

    public static void a(NavigationView view, Canvas canvas) {
    }

    public static void a(AnimatedDrawable2 drawable) {
        drawable.invalidateSelf();
    }

    /**
     * Runs without first setting the thread priority, as Fresco's PriorityThreadFactory does.
     */
    public static void a(PriorityThreadFactory factory, Runnable runnable) {
        runnable.run();
    }

    // ImagePipeline's evict-from-memory-cache predicate.
    public static boolean a(Uri uri, CacheKey key) {
        return key.containsUri(uri);
    }
}
