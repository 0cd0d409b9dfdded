package account.settings

import app.config.SharedHolder
import account.settings2.AccountSettingBusinessModel
import io.reactivex.rxjava3.functions.Consumer

/**
 * Pushes each account model into the view model's loading state and signals.
 */
class ViewStateConsumer<T : Any>(val viewModel: AccountSettingsViewModel) : Consumer<T> {
    override fun accept(t: T) {
        with(t as AccountSettingBusinessModel) model@{
            val lastInPair = this@model.hasLinkage
            with(viewModel) {
                loadingState.set(lastInPair)
                // When linked, shows the email and fires reauth if a sync was requested. When not
                // linked, fires the dialog and logout signals according to their flags.
                if (lastInPair) {
                    toastMessage.set(this@model.email)
                    if (pendingSync) {
                        reauthSignal.onNext(SharedHolder)
                        pendingSync = false
                    }
                } else {
                    if (pendingAlert) {
                        dialogSignal.onNext(SharedHolder)
                    }
                    if (pendingRefresh) {
                        logoutSignal.onNext(SharedHolder)
                    }
                }
                // Clearing these makes reauth and logout fire only once until the flags are set
                // again: logout's here, reauth's as reauth fires (above), as a state read before the login may come first.
                pendingRefresh = false
            }
        }
    }
}
