package account.settings

import app.config.SharedHolder
import account.settings2.AccountSettingBusinessModel
import yq.e_2

/**
 * Pushes each account model into the view model's loading state and signals.
 */
class ViewStateConsumer<T>(val viewModel: AccountSettingsViewModel) : e_2<T> {
    override fun accept(t: T) {
        with(t as AccountSettingBusinessModel) model@{
            val lastInPair = this@model.hasLinkage
            with(viewModel) {
                loadingState.s(lastInPair)
                // When linked, shows the email and fires reauth if a sync was requested. When not
                // linked, fires the dialog and logout signals according to their flags.
                if (lastInPair) {
                    toastMessage.s(this@model.email)
                    if (pendingSync) {
                        reauthSignal.c(SharedHolder)
                    }
                } else {
                    if (pendingAlert) {
                        dialogSignal.c(SharedHolder)
                    }
                    if (pendingRefresh) {
                        logoutSignal.c(SharedHolder)
                    }
                }
                // Clearing these makes reauth and logout fire only once until the flags are set
                // again.
                pendingRefresh = false
                pendingSync = false
            }
        }
    }
}
