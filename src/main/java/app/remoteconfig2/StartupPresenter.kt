/*
 * Drives app startup. It fetches the member id; refreshes coupons, account state and token
 * registration; caches remote config; and decides whether launch must go to a withdrawn,
 * force-update or maintenance screen. setRefreshing is the entry point: it clears every earlier
 * subscription, rearms a network watcher that retries after a token error, advances the launch
 * status and calls fetchMemberIdThenStart. observeStartupStatus resolves the status in the order
 * withdrawn, force update, maintenance. checkAppStatus navigates on that status, and
 * getNavigationEvents reduces it to a Green flag. The shared inProgress flag is set while remote
 * config loads and makes checkAppStatus do nothing until the load settles.
 */
package app.remoteconfig2

import account.linkage.PaymentService
import account.settings2.AccountSettingBusinessModel
import android.content.Intent
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.config.NetworkStateObserver
import app.coupon3.CouponListBusinessModel
import app.coupon4.CouponRepository
import app.device.data.SessionStateSource
import app.login2.SessionController
import app.model.MemberBusinessModel
import app.logging.Logger
import app.preferences.AppPreferencesRx
import app.preferences.LaunchStatus
import app.preferences.SettingsSource
import app.remoteconfig.RemoteConfigSource
import coupon.CouponDetailBusinessModel
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.zipWith
import io.reactivex.rxjava3.subjects.PublishSubject
import app.remoteconfig2.StartupPresenter.StartupStatus.*

class StartupPresenter(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val currentVersion: Int,
    val startupHelper: ApplicationHolder,
    private val devicesDataManager: SessionStateSource,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigBusinessModel>,
    private val couponDataManager: CouponRepository<CouponListBusinessModel, Int, CouponDetailBusinessModel>,
    private val accountDataManager: PaymentService<MemberBusinessModel, AccountSettingBusinessModel>,
    private val accountPreferencesDataManager: SettingsSource,
    val commonPreferencesDataManager: AppPreferencesRx,
    private val paymentHelper: SessionController
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), RemoteConfigView {

    // Outcome of observeStartupStatus; any value but Green makes checkAppStatus start a screen
    // that replaces the current task.
    enum class StartupStatus {
        Withdrawn, ForceUpdate, MaintenanceMode, Green
    }

    // Last config loaded by observeRemoteConfig; it stays null until one load succeeds, and the
    // second stage of observeStartupStatus reuses it to avoid another fetch.
    var remoteConfig: RemoteConfigBusinessModel? = null
    // True while a remote config load is subscribed and not yet settled; the account fetch also
    // clears it when it finishes, and checkAppStatus does nothing while it is true.
    var inProgress: Boolean = false
    // Null before any attempt, true after the token fetch fails, and false again once
    // setRefreshing starts over; the network watcher retries only when it is true.
    var errorOccurred: Boolean? = null
    // Exposed read-only through getUiState.
    val messageSubject: PublishSubject<String> = PublishSubject.create()
    // Receives false when the member id cannot be fetched.
    val withdrawnSubject: PublishSubject<Boolean> = PublishSubject.create()

    // Loads the member id and, for each value, starts coupon, account and token-registration work,
    // all added to disposables so that the next setRefreshing cancels them. A fetch error marks
    // errorOccurred and hands on a Failure whose resolution retries through setRefreshing; the
    // error is then swallowed, so the chain simply completes.
    fun fetchMemberIdThenStart(tryToUpdate: Boolean, fetchNewOne: Boolean) {
        devicesDataManager.observeToken(fetchNewOne)
            .doOnError {
                this.errorOccurred = true
                withdrawnSubject.onNext(false)
                // The resolution keeps the caller's tryToUpdate, so a retry repeats the same kind
                // of start.
                handleFailure(Failure(it, resolution = { setRefreshing(tryToUpdate) }))
            }
            .onErrorComplete()
            .toObservable()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .doOnNext { value ->
                if (tryToUpdate && !fetchNewOne && value.contains("2")) {
                    // Old PLST member id: store it and fetch a new one
                    Logger.FOREST.d("--- old PLST member id: $value")
                    commonPreferencesDataManager.saveOldPlstMemberId(value)
                    // The recursive call passes fetchNewOne as true, so this branch cannot match
                    // again and the recursion stops after one level; with tryToUpdate false, an id
                    // containing "2" goes straight to the else branch.
                    fetchMemberIdThenStart(tryToUpdate, true)
                } else {
                    Logger.FOREST.d("--- startAfterMemberIdRetrieved: $value")
                    // The member id retrieved is the pay session's, as the membership tab's MemberIdChangeHandler sets it:
                    // the pay code sheet reads it and the account id it sends on, on a start that opens no membership tab.
                    paymentHelper.inputCode = value
                    // A blank id is still stored as inputCode but is not pushed to
                    // accountIdSubject.
                    if (value.isNotBlank()) paymentHelper.manager.accountIdSubject.onNext(value)
                    // The coupon refresh is fire-and-forget: its result is dropped and errors
                    // complete silently.
                    couponDataManager.refreshCoupons(true)
                        .ignoreElement()
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .onErrorComplete()
                        .subscribe()
                        .addTo(disposables)

                    // doFinally clears inProgress whether the fetch completes, fails or is
                    // disposed, while AccountLoggingHelper runs only on completion.
                    accountDataManager.fetchAccountState(false, true, false, false)
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .doOnComplete(AccountLoggingHelper(this))
                        .doFinally { inProgress = false }
                        .hide()
                        .onErrorComplete()
                        .subscribe()
                        .addTo(disposables)

                    // Pairs the last and current registered tokens and hands them, with the member
                    // id, to RegistrationStateMapper, which chooses the registration work;
                    // failures are swallowed.
                    commonPreferencesDataManager.getLastRegisteredToken()
                        .zipWith(commonPreferencesDataManager.getCurrentRegisteredToken())
                        .flatMapCompletable(RegistrationStateMapper(this, value))
                        .onErrorComplete()
                        .subscribeOn(subscribeOnScheduler)
                        .observeOn(observeOnScheduler)
                        .subscribe()
                        .addTo(disposables)
                }
            }
            .subscribe()
            .addTo(disposables)
    }

    // Resolves the status in two stages. The login flow flag goes first through WithdrawnMapper,
    // so a withdrawn member never loads config. If the result is Green, the config decides force
    // update: with currentVersion 120 and forceUpdateAppVersionCode 130 the result is ForceUpdate,
    // while 130 itself passes because the test is strict. A failed load falls back to a default
    // model instead of failing the Single.
    fun observeStartupStatus(): Single<StartupStatus> {
        return accountPreferencesDataManager.getLoginFlow()
            .map(WithdrawnMapper)
            .flatMap { status ->
                if (status == Green)
                    observeRemoteConfig()
                        .onErrorReturnItem(RemoteConfigBusinessModel())
                        .map {
                            when {
                                currentVersion < it.forceUpdateAppVersionCode -> ForceUpdate
                                else -> Green
                            }
                        }
                else Single.just(status)
            }
            .flatMap { status ->
                if (status == Green) {
                    // The first stage normally fills remoteConfig, so this usually reuses it; the
                    // cache is still null only if that load failed, and then the config is fetched
                    // once more. Maintenance needs both the flag and an older build: with the flag
                    // on, currentVersion 120 and maintenanceDisabledAppVersion 125 give
                    // MaintenanceMode, while 125 or higher gives Green.
                    remoteConfig?.let {
                        val s = when {
                            it.isMaintenanceMode && currentVersion < it.maintenanceDisabledAppVersion -> MaintenanceMode
                            else -> StartupStatus.Green
                        }
                        Single.just(s)
                    } ?: observeRemoteConfig()
                        .onErrorReturnItem(RemoteConfigBusinessModel())
                        .map {
                            when {
                                it.isMaintenanceMode && currentVersion < it.maintenanceDisabledAppVersion -> MaintenanceMode
                                else -> StartupStatus.Green
                            }
                        }
                } else Single.just(status)
            }
    }

    // The hidden Observable stops subscribers from pushing values into messageSubject.
    override fun getUiState(): Observable<String> = messageSubject.hide()

    // Starts the consent screen from the application context, replacing the current task.
    override fun showLoading() {
        val context = startupHelper.application
        context.startActivity(Intent(context, StartupConsentActivity::class.java).apply {
            // These are Intent.FLAG_ACTIVITY_CLEAR_TASK and
            // Intent.FLAG_ACTIVITY_NEW_TASK, the same pair checkAppStatus() uses. NEW_TASK is required
            // because the activity is started from the application context, not an activity.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    // Copies three display settings from remote config into preferences; if the load fails, the
    // values of a default model are saved instead. mergeArray runs the three writes together, and
    // a failing write is swallowed.
    override fun onStartupActivityCreated() {
        observeRemoteConfig()
            .onErrorReturnItem(RemoteConfigBusinessModel())
            .flatMapCompletable {
                Completable.mergeArray(
                    commonPreferencesDataManager.saveHideWishlistPriceInfo(it.hideWishlistPriceInfo),
                    commonPreferencesDataManager.setProductDisplayKey(it.productDisplayKey),
                    commonPreferencesDataManager.saveProductImageRatio(it.productImageRatioKey)
                ).onErrorComplete()
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe()
            .addTo(disposables)
    }

    // Loads the remote config and keeps inProgress and the remoteConfig cache in step with it. The
    // refresh subscription is made when this method is called, not when the returned Single is
    // subscribed, and each call adds one more; each refresh emission clears inProgress.
    fun observeRemoteConfig(): Single<RemoteConfigBusinessModel> {
        return remoteConfigDataManager.observeRefresh()
            .subscribeBy(onNext = { inProgress = false })
            .addTo(disposables)
            .run {
                remoteConfigDataManager.observeConfig()
                    .doOnSubscribe {
                        // This flag is what makes checkAppStatus() skip navigation until the config
                        // arrives or fails.
                        inProgress = true
                    }
                    .doOnSuccess {
                        // The config's enableConditionalAppSessionIdSaving value is stored as the
                        // location flag before the cache is set.
                        accountPreferencesDataManager.setLocationFlag(it.enableConditionalAppSessionIdSaving)
                        remoteConfig = it
                        inProgress = false
                    }
                    .doOnError { inProgress = false }
            }
    }

    // Starts or restarts startup. Clearing disposables first cancels every chain from the previous
    // run, including the old network watcher, so repeated calls do not stack work.
    override fun setRefreshing(approved: Boolean) {
        errorOccurred = false
        disposables.clear()
        // Retries when the network returns: distinctUntilChanged and the filter pass only a change
        // to available, and only after a token error does the watcher restart startup, passing
        // false so that the retry never takes the old member id branch.
        networkStateObserver.debouncedAvailability
            .distinctUntilChanged()
            .filter { it }
            .subscribe {
                if (errorOccurred == true)
                    // This call disposes this very watcher through disposables.clear() and
                    // subscribes a fresh one.
                    this@StartupPresenter.setRefreshing(false)
            }
            .addTo(disposables)

        // Stores the checkout account's data. With linkage, the email, a toggle set to true and
        // the sub value are written in that order; without linkage, the user id and access token
        // observers run in turn. Errors are dropped.
        accountDataManager.getCheckoutState()
            .flatMapCompletable { accountSetting ->
                Logger.FOREST.d(
                    "StartupUseCaseImpl linkage payStatus = ${accountSetting.payStatus}"
                )
                when (accountSetting.hasLinkage) {
                    true -> {
                        accountPreferencesDataManager.observeString(
                            accountSetting.email
                        )
                            .andThen(accountPreferencesDataManager.observeToggle(true))
                            .andThen(
                                accountPreferencesDataManager.observeSetting(accountSetting.sub)
                            )
                    }
                    else -> {
                        accountPreferencesDataManager.observeUserId()
                            .andThen(accountPreferencesDataManager.observeAccessToken())
                    }
                }
            }
            .onErrorComplete()
            .subscribe()
            .addTo(disposables)

        // Advances the launch status one step per call: a stored DEFAULT becomes FIRST_TIME, the
        // next call turns FIRST_TIME into NORMAL, and any other value is left alone.
        commonPreferencesDataManager.fetchLaunchStatus()
            .flatMapCompletable {
                when (it) {
                    LaunchStatus.DEFAULT ->
                        commonPreferencesDataManager.saveLaunchStatus(LaunchStatus.FIRST_TIME)
                    LaunchStatus.FIRST_TIME ->
                        commonPreferencesDataManager.saveLaunchStatus(LaunchStatus.NORMAL)
                    else -> Completable.complete()
                }
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe()
            .addTo(disposables)

        // The member id fetch starts only after the watcher and preference chains are set up; the
        // payment manager is initialized after that.
        fetchMemberIdThenStart(approved, false)
        paymentHelper.manager.initialize()
            .subscribe()
            .addTo(disposables)
    }

    // Only hiding onboarding is persisted, as completed; show set to true writes nothing.
    override fun setShowOnboarding(show: Boolean) {
        if (!show) {
            commonPreferencesDataManager.setOnboardingCompleted()
                .subscribeOn(subscribeOnScheduler)
                .subscribe()
                .addTo(disposables)
        }
    }

    // True only for Green; an error while resolving the status also reads as false.
    override fun getNavigationEvents(): Single<Boolean> {
        return observeStartupStatus()
            .map(IsGreenFilter)
            .onErrorReturn { false }
    }

    // Does nothing while a config load is in progress, and a call made then is not queued.
    // Otherwise it sends each non-Green status to its screen in a fresh task, leaves the current
    // screen in place for Green, and logs errors through ErrorLogger.
    override fun checkAppStatus() {
        if (inProgress.not()) {
            observeStartupStatus()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribeBy(onError = ErrorLogger, onSuccess = {
                    when (it) {
                        Withdrawn -> {
                            startupHelper.application.run {
                                startActivity(Intent(this, WithdrawnActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                })
                            }
                        }
                        ForceUpdate -> {
                            startupHelper.application.run {
                                startActivity(Intent(this, ForceUpdateActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                })
                            }
                        }
                        MaintenanceMode -> {
                            startupHelper.application.run {
                                startActivity(Intent(this, MaintenanceModeActivity::class.java).apply {
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                })
                            }
                        }
                        Green -> Unit
                    }
                })
                .addTo(disposables)
        }
    }
}
