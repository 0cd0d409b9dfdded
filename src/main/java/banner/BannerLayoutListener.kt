package banner

import android.view.ViewTreeObserver
import app.binding.TabbedPagerBinding

// Shared global-layout handler for the live station banner; caseIndex selects which screen's action runs on target.
class BannerLayoutListener(val target: Any, val caseIndex: Int) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    when (caseIndex) {
      1 -> {
        // Product list tabs: once the banner is laid out, the pager keeps its height free at the
        // bottom so the last rows are not covered, and the listener is removed.
        val binding = target as TabbedPagerBinding
        val banner = binding.toolbarContainer.layout
        if (banner.height == 0) return
        banner.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val pager = binding.viewPager
        pager.setPadding(pager.paddingLeft, pager.paddingTop, pager.paddingRight, banner.height)
      }
    }
  }
}
