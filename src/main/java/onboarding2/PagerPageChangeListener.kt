/*
 * Updates onboarding state whenever the pager settles on a page. It records the page in the view
 * model, refreshes progress, and sets the action button label and the loading flag. Pages before
 * the last show continue, and the last page's label depends on whether notifications are allowed.
 */
package onboarding2

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import com.dorritor.my.catalogue.R

class PagerPageChangeListener(private val activity: NewOnboardingActivity) : ViewPager2.OnPageChangeCallback() {

  override fun onPageSelected(position: Int) {
    activity.viewModel.setCurrentPage(position, true)
    activity.updateProgress()
    if (position != activity.pagerAdapter.itemCount - 1) {
      activity.binding.actionButton.text = activity.getString(R.string.text_return_form_continue)
      activity.viewModel.isLoading.set(false)
    } else when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
        val manager = activity.getSystemService(Context.NOTIFICATION_SERVICE)
          as NotificationManager
        // On Android 13 and later, disabled notifications make the button read allow and set
        // isLoading to true; enabled notifications give get started.
        val isEnabled = manager.areNotificationsEnabled()
        val textId = if (isEnabled) R.string.text_get_started
        else R.string.text_allow
        activity.binding.actionButton.text = activity.getString(textId)
        activity.viewModel.isLoading.set(!isEnabled)
      }
      else -> {
        activity.binding.actionButton.text = activity.getString(R.string.text_get_started)
        activity.viewModel.isLoading.set(false)
      }
    }
  }
}
