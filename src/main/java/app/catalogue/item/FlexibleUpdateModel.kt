/*
 * Pairs a Play Core AppUpdateManager with an AppUpdateInfo so that both can be passed around as
 * one value.
 */
package app.catalogue.item

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager

data class FlexibleUpdateModel(
    val appUpdateManager: AppUpdateManager,
    val appUpdateInfo: AppUpdateInfo,
)
