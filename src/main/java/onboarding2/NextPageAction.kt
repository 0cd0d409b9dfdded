/*
 * Handles a forward tap on the onboarding pager: on Android 13 and later it requests notification
 * permission while the last page is showing, then advances one page.
 */
package onboarding2

import android.Manifest
import android.os.Build
import app.config.SharedHolder
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity

class NextPageAction<T>(val activity: OnboardingActivity) : (T) -> Unit {

    override fun invoke(p1: T) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On the last page, ask for the notification permission.
            if (activity.pagerAdapter.count - 1 == activity.binding.pager.currentItem) {
                val permissions = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                activity.permissionLauncher.launch(permissions)
            }
        }
        // This runs on every page, so on the last page it also asks the pager to move past its
        // end.
        activity.binding.pager.setCurrentItem(activity.binding.pager.currentItem + 1, true)
    }
}
