package util

import android.app.Activity
import androidx.core.content.ContextCompat
import com.dorritor.my.catalogue.R

/**
 * Colours the activity's status bar: the status bar colour while a banner page shows, the
 * disabled colour otherwise.
 */
fun applyStatusBarColor(activity: Activity, withBanner: Boolean) {
    val color = if (withBanner) R.color.status_bar else R.color.status_bar_disabled
    activity.window.statusBarColor = ContextCompat.getColor(activity, color)
}
