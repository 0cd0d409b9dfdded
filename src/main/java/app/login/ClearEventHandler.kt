/*
 * Ignores the account it receives and signals logout by pushing SharedHolder into the view model's
 * logoutSubject.
 */
package app.login

import app.config.SharedHolder
import account.settings2.AccountSettingBusinessModel

class ClearEventHandler(val viewModel: LoginViewModel) :
    (AccountSettingBusinessModel) -> Unit {
    override fun invoke(p1: AccountSettingBusinessModel) {
        viewModel.logoutSubject.onNext(SharedHolder)
    }
}
