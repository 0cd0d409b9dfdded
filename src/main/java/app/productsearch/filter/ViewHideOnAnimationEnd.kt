/*
 * Hides the check tick once a shrinking circular reveal finishes. When the animation ends, the
 * reveal's clipping is removed, so the tick would otherwise show again at full size.
 */
package app.productsearch.filter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import app.binding2.setInvisible

class ViewHideOnAnimationEnd(val imageView: ImageView) : AnimatorListenerAdapter() {
  override fun onAnimationEnd(animation: Animator) {
    super.onAnimationEnd(animation)
    imageView.setInvisible()
  }
}
