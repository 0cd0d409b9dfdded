/*
 * Handles a successful login by storing the member's state in account preferences and then
 * signalling completion. The input is cast to MemberBusinessModel, so any other type throws
 * ClassCastException. The steps run in order: the optional account-change flag, the offline mark,
 * the favorites sync, and then a chained Completable of preference writes.
 */
package app.login

import app.binding2.isNotNullOrEmpty
import app.config.SharedHolder
import app.logging.Logger
import app.model.MemberBusinessModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class LoginResultMapper(
    val viewModel: LoginUseCaseImpl
) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        val model = t as MemberBusinessModel
        Logger.log("Login result : $model")
        val changeAccount = model.changeAccount
        // When changeAccount is true, the flag is set and loginTriggerSubject fires before
        // loginSubject, which fires once the login is stored: the screens it closes open onto a logged-in member.
        if (changeAccount) {
            // blockingAwait blocks the calling thread until the flag is stored, so the trigger
            // fires only after that write.
            viewModel.accountPreferencesDataManager.observeFlag(true).blockingAwait()
            viewModel.loginTriggerSubject.onNext(SharedHolder)
        }
        viewModel.markOffline()
        // Starts the favorites sync built by SubscribeOnSupplier.
        viewModel.executeCall(SubscribeOnSupplier(viewModel), false)
        viewModel.apply {
            val defaults = accountPreferencesDataManager
            // The returned Completable is lazy, so nothing is written until it is subscribed. If
            // any step fails, the later steps are skipped and loginSubject never emits.
            return defaults.observeCart()
                .andThen(defaults.observeName(model.memberId))
                .andThen(
                    if (isNotNullOrEmpty(model.mergeNotifyFlag) && model.mergeNotifyFlag == "merged") {
                        defaults.observeEmail()
                    } else Completable.complete()
                ).andThen(
                    if (isNotNullOrEmpty(model.mergeNotifyFlag) && model.mergeNotifyFlag == "merged") {
                        defaults.observeCountry()
                    } else Completable.complete()
                ).andThen(defaults.observeToggle(true))
                .andThen(defaults.observeFlag(model.changeAccount))
                .andThen(defaults.observePreference(model.basketId))
                .doOnComplete {
                    viewModel.loginSubject.onNext(SharedHolder)
                }
        }
    }
}
