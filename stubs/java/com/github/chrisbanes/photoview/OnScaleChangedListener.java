// Stand-in for the PhotoView library's OnScaleChangedListener (com.github.chrisbanes.photoview), because the registry does not serve it.
package com.github.chrisbanes.photoview;

public interface OnScaleChangedListener {

    /** scaleFactor is the change by this step, around the focus point. */
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
