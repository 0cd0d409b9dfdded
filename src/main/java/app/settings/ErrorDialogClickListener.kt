/*
 * Handles the OK button of the notification settings error dialog and then dismisses the dialog.
 * Update errors with a code flip that code's entry in the view model's selection map. Load errors
 * fill the list with default rows and clear the loading state.
 */
package app.settings

import android.content.DialogInterface
import app.catalogue.ErrorData
import app.catalogue.Failure
import app.menu.PushNotificationType
import app.settings.NotificationSettingMenuItem as UserSelection

internal class ErrorDialogClickListener(private val errorData: ErrorData,
                                        private val fragment: NotificationSettingFragment,
                                        private val errorCode: Int?)  : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // `errorCode` is null when the dialog comes from `NetworkErrorHandler`, so those dialogs
        // never touch the selection map.
        if (errorCode != null && errorData.errorType == Failure.FailureType.NOTIFICATION_SETTING_UPDATE) {
            fragment.viewModel.selectionMap.let {
                // A missing or false entry reads as false and is stored as true. A true entry is
                // stored as false.
                val oldState = it.getOrDefault(errorCode, null) == true
                it.put(errorCode, !oldState)
            }
        } else if (errorData.errorType == Failure.FailureType.NOTIFICATION_SETTING_GET) {
            // Adds one row per `PushNotificationType` to the fragment's current section, so the
            // list is not empty after a failed load.
            PushNotificationType.values().forEach {
                fragment.section.add(UserSelection(fragment.viewModel, it))
            }

            // This makes `showButton()` return false afterwards, until `onResume` re-reads the
            // notification permission.
            fragment.viewModel.loadingState.set(false)
        }

        di.dismiss()
    }

}
