/*
 * Reacts to layout changes with one of four actions chosen by caseIndex, casting target to the
 * type that action needs. Cases 0 and 1 post their follow-up work with view.post, so it runs after
 * the current layout pass rather than during it.
 */
package app.clicks

import android.view.View
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.appcompat.widget.d1_2
import app.productscan.BarcodeInputFragment
import com.google.android.material.carousel.CarouselLayoutManager
import app.productlist2.ProductListTabFragment

// Shared layout-change handler; caseIndex selects which action runs on target.
class LayoutChangeListener(val target: Any, val caseIndex: Int) : View.OnLayoutChangeListener {
  override fun onLayoutChange(
    view: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Any caseIndex other than 0, 1 or 2 falls to the ProductListTabFragment branch.
    when (caseIndex) {
      0 -> {
        val sizes = target as CollectionSizes
        val root = sizes.root
        val horizontalPadding = root.getPaddingLeft() + root.getPaddingRight()
        // Content width excludes the root's own padding; width 400 with padding 16+16 gives 368.
        val widthValue = root.getWidth() - horizontalPadding
        val verticalPadding = root.getPaddingBottom() + root.getPaddingTop()
        val heightValue = root.getHeight() - verticalPadding
        val first = sizes.first
        val firstHorizontalPadding = if (first != null) first.getPaddingLeft() + first.getPaddingRight() else 0
        // When first is null, its padding counts as zero.
        val firstHorizontalInset = CollectionSizes.measure(first) - firstHorizontalPadding
        // Height including vertical margins
        var firstHeight = 0
        if (first != null) {
          firstHeight = first.getHeight()
          val params = first.getLayoutParams()
          if (params is ViewGroup.MarginLayoutParams) {
            firstHeight += params.topMargin + params.bottomMargin
          }
        }
        val firstVerticalPadding = if (first != null) first.getPaddingTop() + first.getPaddingBottom() else 0
        val firstVerticalInset = firstHeight - firstVerticalPadding
        val headerSpan = CollectionSizes.measure(sizes.header) + CollectionSizes.measure(sizes.footer)
        val last = sizes.last
        var lastHeight = 0
        if (last != null) {
          lastHeight = last.getHeight()
          val params = last.getLayoutParams()
          if (params is ViewGroup.MarginLayoutParams) {
            lastHeight += params.topMargin + params.bottomMargin
          }
        }
        // Example: widthValue 368 against max(300, 200) = 300 is false; heightValue 500 against 2
        // × 100 + 150 = 350 is also false, so useVertical is false.
        val useVertical = widthValue <= kotlin.math.max(headerSpan, firstHorizontalInset) || heightValue <= lastHeight * 2 + firstVerticalInset
        // The runnable is posted only when fits flips, so repeated layouts with the same result
        // queue nothing.
        if (sizes.fits != useVertical) {
          sizes.fits = useVertical
          view.post(d1_2(sizes, 6))
        }
        val widthChanged = right - left != oldRight - oldLeft
        // This runs only while fits is false and the width really changed.
        if (!sizes.fits && widthChanged) {
          view.post(LayoutRunnable(sizes, 1))
        }
      }
      1 -> {
        val layoutManager = target as CarouselLayoutManager
        // Identical old and new bounds post nothing.
        val offsetChange = left != oldLeft || top != oldTop
        val sizeChange = right != oldRight || bottom != oldBottom
        if (offsetChange || sizeChange) {
          view.post(l_2(layoutManager, 15))
        }
      }
      2 -> {
        val fragment = target as BarcodeInputFragment
        // Only a growing bottom edge triggers this, for example 800 to 1200. A shrink or no change
        // does nothing.
        val focusMoved = bottom > oldBottom
        if (focusMoved) {
          val viewModel = fragment.bottomNavigationViewModel
          viewModel.selectPage(1)
        }
      }
      else -> {
        val fragment = target as ProductListTabFragment
        val viewModel = fragment.tabListVm
        // This runs on every layout change, whatever the bounds.
        fragment.updateIqChatButton(viewModel.getText())
      }
    }
  }
}
