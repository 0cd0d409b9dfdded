/*
 * Starts Play's flexible update flow over the given activity, for an update the caller has already
 * found.
 */
package viewmodel

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/**
 * Play's flexible update dialog. Its result comes back to the activity under request code 1.
 */
class FlexibleUpdateDialog(private val appUpdateManager: AppUpdateManager) {

    fun show(updateInfo: AppUpdateInfo, activity: Activity) {
        appUpdateManager.startUpdateFlowForResult(
            updateInfo,
            activity,
            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE),
            REQUEST_CODE,
        )
    }

    companion object {
        /**
         * The activity's result handler must compare the incoming request code with this value to
         * recognise the outcome of this flow.
         */
        const val REQUEST_CODE = 1
    }
}
