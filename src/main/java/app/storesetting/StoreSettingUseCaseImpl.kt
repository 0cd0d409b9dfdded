/*
 * Refreshes a stored basket count. setEnabled zips a config flag, a linkage flag and a basket id,
 * then resets the count, fetches the basket or runs getProductGender. StoreResultConsumer and
 * ErrorConsumer call back into this class after a fetch. All subscriptions share the inherited
 * disposables.
 */
package app.storesetting

import account.linkage.PaymentService
import account.settings2.AccountSettingBusinessModel
import app.basket.BasketProductCountBusinessModel
import app.basket.L2SyleNexResultBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.di.CollectionFunctions
import app.model.MemberBusinessModel
import app.preferences.SettingsSource
import app.product6.BasketOrderDetailBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.remoteconfig2.RemoteConfigBusinessModel
import app.sylenex.SyleNexSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

class StoreSettingUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    val accountPreferencesDataManager: SettingsSource,
    val accountDataManager: PaymentService<MemberBusinessModel, AccountSettingBusinessModel>,
    val syleNexDataManager: SyleNexSource<
        BasketOrderDetailBusinessModel,
        BasketProductCountBusinessModel,
        L2SyleNexResultBusinessModel,
        L2StoreBasketsResultBusinessModel
    >
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), StoreSettingUseCase {

    override fun setEnabled(enabled: Boolean) {
        // An error from the config or its mapper becomes false, which leads to a count reset.
        val apiGetConfig = remoteConfigDataManager.observeConfig()
            .flatMap(CollectionFunctions.badgeEnabledMapper)
            .onErrorReturn { false }
        // Takes hasLinkage of the first checkout state. An empty stream makes firstOrError fail,
        // and that error, like any other, becomes false.
        val singleAccountInfo = accountDataManager.getCheckoutState()
            .flatMap(ToSingleFunction)
            .firstOrError()
            .onErrorReturn { false }
        val apiGetAll = accountPreferencesDataManager.getBasketId()

        // Emits once, after all three sources succeed, in the order that the destructuring below
        // expects.
        val zipped = Single.zip(
            apiGetConfig,
            singleAccountInfo,
            apiGetAll
        ) { t1, t2, t3 -> Triple(t1, t2, t3) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

        disposables.add(
            zipped.subscribe { (configResult, isGuest, accountInfoResult) ->
                // The basket is only loaded when the config allows it and a store id is available
                if (configResult) {
                    if (!isGuest) {
                        // When isGuest is false, an empty basket id resets the count and skips the
                        // fetch.
                        if (accountInfoResult!!.isEmpty()) {
                            execute(accountPreferencesDataManager.resetBasketCount())
                            return@subscribe
                        }
                    }
                    if (enabled) {
                        // cast turns a result of another type into an error, which ErrorConsumer
                        // handles.
                        val apiGetBasket = syleNexDataManager.observeBasket(accountInfoResult!!).cast(BasketProductCountBusinessModel::class.java)
                            .subscribeOn(subscribeOnScheduler)
                            .observeOn(observeOnScheduler)
                        // Uses the same disposables, so disposing the use case cancels this fetch
                        // too. Empty handlers suffice because doOnSuccess and doOnError do the
                        // work, and the error handler stops RxJava from reporting it as unhandled.
                        disposables.add(
                            apiGetBasket
                                .doOnSuccess(StoreResultConsumer(this))
                                .doOnError(ErrorConsumer(this))
                                .toObservable()
                                .subscribe({ }, { })
                        )
                    } else {
                        execute(accountPreferencesDataManager.getProductGender())
                    }
                } else {
                    execute(accountPreferencesDataManager.resetBasketCount())
                }
            }
        )
    }

    override fun observeState(): Observable<Int> {
        // hide() stops callers from casting the stream back to its source type.
        return accountPreferencesDataManager.getBrowsingHistory().hide()
    }


}
