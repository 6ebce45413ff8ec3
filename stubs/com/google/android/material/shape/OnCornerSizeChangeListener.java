// Stand-in for Material's MaterialShapeDrawable.OnCornerSizeChangeListener (added after material 1.11.0, not served).
package com.google.android.material.shape;

public interface OnCornerSizeChangeListener {
    void onCornerSizeChange(float cornerSize);
}
