/*
 * Handles double taps on a zoomable photo: a zoomed image animates back to scale 1 around the
 * view's centre, and otherwise it zooms to the adapter's scale at the tap point.
 */
package app.product2

import android.view.GestureDetector
import android.view.MotionEvent
import com.github.chrisbanes.photoview.PhotoView

class ImageDoubleTapListener(
  val photoView: PhotoView, val owner: ZoomImagePagerAdapter
) : GestureDetector.OnDoubleTapListener {

  override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
    return true
  }

  override fun onDoubleTap(event: MotionEvent): Boolean {
    // Scales up to 1.05 take the zoom-in branch, so 1.02 zooms to owner.scale.
    if (photoView.scale > 1.05F) {
      photoView.attacher.run {
        setScale(1F, (imageView.right / 2).toFloat(), (imageView.bottom / 2).toFloat(), true)
      }
    } else {
      photoView.attacher.setScale(owner.scale, event.x, event.y, true)
    }
    return true
  }

  override fun onDoubleTapEvent(e: MotionEvent): Boolean {
    return true
  }
}
