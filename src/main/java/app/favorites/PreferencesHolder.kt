package app.favorites

import account.settings2.AccountSettingBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class PreferencesHolder<T : Any>(val viewModel: BackInStockViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // Throws ClassCastException unless T is an AccountSettingBusinessModel.
        val preferences = t as AccountSettingBusinessModel
        viewModel.latestState = preferences
        // Once the account is linked, run the action that was waiting for it
        if (preferences.hasLinkage) {
            viewModel.pendingAction?.run()
            // Cleared after running, so a later settings update cannot run it again.
            viewModel.pendingAction = null
        }
    }
}
