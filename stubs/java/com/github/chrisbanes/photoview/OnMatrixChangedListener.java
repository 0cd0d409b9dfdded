// Stand-in for the PhotoView library's OnMatrixChangedListener (com.github.chrisbanes.photoview), because the registry does not serve it.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {

    /** rect is where the image is drawn now, in view coordinates. */
    void onMatrixChanged(RectF rect);
}
