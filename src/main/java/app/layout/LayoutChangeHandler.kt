/*
 * A layout-change listener that serves two owners chosen by dispatchMode: mode 0 treats the owner
 * as a CarouselLayoutManager and any other value as a HomeFragment, and an owner of the wrong type
 * fails the cast.
 */
package app.layout

import android.view.View
import androidx.activity.l_2
import app.home2.HomeFragment
import com.google.android.material.carousel.CarouselLayoutManager

class LayoutChangeHandler(
  private val owner: Any,
  private val dispatchMode: Int
): View.OnLayoutChangeListener {

  override fun onLayoutChange(
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    when (dispatchMode) {
      0 -> {
        val carouselLayoutManager = owner as CarouselLayoutManager
        // The follow-up task is posted only when the bounds actually change, so a relayout with
        // the same bounds does nothing.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
          v.post(
            l_2(carouselLayoutManager, 15)
          )
        }
      }
      else -> {
        val homeFragment = owner as HomeFragment
        val initialIndex = HomeFragment.INITIAL_INDEX
        // Refreshes the chat button from the view model's current state on every layout change,
        // whatever the bounds.
        homeFragment.updateIqChatButton(homeFragment.viewModel.iqChatButtonState())
      }
    }
  }
}
