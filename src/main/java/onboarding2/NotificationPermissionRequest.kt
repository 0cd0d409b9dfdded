/*
 * On Android 13 and later, launches the notification permission request. Older versions have no
 * such runtime permission, so it goes straight to the view model's startup consent step.
 */
package onboarding2

import android.Manifest
import android.os.Build
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity

class NotificationPermissionRequest(private val activity: NewOnboardingActivity) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        activity.permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
      else -> activity.viewModel.requestStartupConsent()
    }
  }
}
