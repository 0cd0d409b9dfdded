package util

import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment

/**
 * True when the app may post notifications (the user has not turned them off for it).
 */
fun Fragment.isNotificationEnabled(): Boolean =
    NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()

/**
 * [dp] density-independent pixels in pixels of this device's screen.
 */
fun dpToPx(dp: Double): Float = (dp * Resources.getSystem().displayMetrics.density).toFloat()
