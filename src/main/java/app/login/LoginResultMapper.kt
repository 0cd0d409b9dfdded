package app.login

import app.binding2.isNotNullOrEmpty
import app.config.SharedHolder
import app.logging.Logger
import app.model.MemberBusinessModel
import yq.Function

class LoginResultMapper(
    val viewModel: LoginUseCaseImpl
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // The cast throws ClassCastException if the upstream emits anything other than a
        // MemberBusinessModel.
        val model = t as MemberBusinessModel
        Logger.log("Login result : $model")
        val changeAccount = model.changeAccount
        // When changeAccount is true, the flag is set and loginTriggerSubject fires before
        // loginSubject.
        if (changeAccount) {
            viewModel.accountPreferencesDataManager.observeFlag(true)
            viewModel.loginTriggerSubject.c(SharedHolder)
        }
        viewModel.loginSubject.c(SharedHolder)
        viewModel.markOffline()
        viewModel.executeCall(SubscribeOnSupplier(viewModel), false)
        viewModel.apply {
            val defaults = accountPreferencesDataManager
            return defaults.observeCart()
                .c(defaults.observeName(model.memberId))
                .c(
                    if (isNotNullOrEmpty(model.mergeNotifyFlag) && model.mergeNotifyFlag == "merged") {
                        defaults.observeEmail()
                    } else dr.f_2.a
                ).c(
                    if (isNotNullOrEmpty(model.mergeNotifyFlag) && model.mergeNotifyFlag == "merged") {
                        defaults.observeCountry()
                    } else dr.f_2.a
                ).c(defaults.observeToggle(true))
                .c(defaults.observeFlag(model.changeAccount))
                .c(defaults.observePreference(model.basketId))
        }
    }
}
