/*
 * Contract for getting bitmaps by size and config, returning them, and shrinking the pool.
 */
package pool;

import android.graphics.Bitmap;

public interface BitmapPool {

    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    Bitmap getDirty(int width, int height, Bitmap.Config config);

    void trimToSize(int level);

    void clearMemory();
}
