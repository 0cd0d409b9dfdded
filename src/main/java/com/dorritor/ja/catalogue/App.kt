/*
 * Bootstraps the application process: outside a ProcessPhoenix restart process, onCreate builds
 * the dependency component, copies its services into the lateinit fields, then wires crash
 * reporting, analytics, payment session callbacks and push-token registration. Activity injection
 * goes through dispatchingAndroidInjector, and WorkManager gets a worker factory that routes
 * FcmWorker through the component's provider. Both Rx subscriptions started here are kept in
 * disposables. Every lateinit field is assigned only in onCreate, so reading one before that, or
 * in the restart process, throws; startUseCaseOrNull is the guarded way to reach the start use
 * case.
 */
package com.dorritor.ja.catalogue

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker2
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import analytics.ErrorListener
import android.app.Application
import androidx.work.Configuration
import collect.AbstractAccountMenuBinding
import collect.EntryMap
import com.jakewharton.processphoenix.ProcessPhoenix
import com.dorritor.ja.catalogue.notification.FcmWorker
import app.config.Brand
import config.LifecycleCallbacksAdapter
import app.config.SiteConfig
import app.config.SiteConfig2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.device.data.AccountWhitelist
import app.device.data.RegionRepository
import app.environment.ErrorHolder
import app.di.AppActivityLifecycleCallbacks
import di.AppComponent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import dagger.android.HasAndroidInjector
import java.util.concurrent.TimeUnit
import app.logging.Logger
import app.notification.NotificationUseCase
import app.notification.RoutingWorkerFactory
import app.login2.SessionController
import app.preferences.AppPreferenceAccessor
import app.preferences.RegionStore
import app.preferences.SettingsStore
import region.RegionHolder
import app.remoteconfig2.RemoteConfigView
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.obroren.UndeliverableErrorHandler
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.binding2.isShortCode

/**
 * Serves as the Android injector host and the WorkManager configuration provider for the whole
 * process.
 */
class App : Application(), HasAndroidInjector, Configuration.Provider {

    companion object {
        /**
         * Compared against the customer id's length, so only a non-empty id is attached to crash
         * reports: an id of "" has length 0, which is not greater than 0.
         */
        const val zeroFlag = 0

    }

    /**
     * Each lateinit field below is set once in onCreate from the component built there; none is
     * set in the ProcessPhoenix restart process.
     */
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    lateinit var analyticsManager: AnalyticsTracker
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3
    lateinit var startUseCase: RemoteConfigView
    lateinit var notificationUseCase: NotificationUseCase
    lateinit var settingsStore: RegionRepository
    lateinit var regionPreferences: RegionStore
    lateinit var tagManager: CertonaTracker
    lateinit var appsFlyerManager: AnalyticsTracker2
    lateinit var dataErrorObserver: ErrorHolder
    lateinit var fcmWorkerFactory: RoutingWorkerFactory
    lateinit var featureFlagsConfiguration: SiteConfig
    lateinit var accountPreferences: SettingsStore
    lateinit var userRepository: AppPreferenceAccessor
    lateinit var paymentHelper: SessionController

    /** The signed-in account's session; logging out of it ends the session. */
    fun accountSession(): SettingsStore = accountPreferences
    /**
     * Holds the token-registration and data-error subscriptions started in onCreate.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Null until onCreate assigns the start use case, and in the ProcessPhoenix restart process.
     */
    val startUseCaseOrNull: RemoteConfigView?
        get() = if (::startUseCase.isInitialized) startUseCase else null

    /**
     * Returns the same instance as tagManager.
     */
    val certonaDataCollectionManager: CertonaTracker
        get() = tagManager

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * The getter builds a new Configuration on every read and needs fcmWorkerFactory to be
     * assigned already, which happens in onCreate.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(fcmWorkerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // Installed before the ProcessPhoenix check, so the handler is in place in every process,
        // including the restart process.
        RxJavaPlugins.setErrorHandler(UndeliverableErrorHandler)
        // The restart process started by ProcessPhoenix skips app initialization
        if (ProcessPhoenix.isPhoenixProcess(this)) {
            Logger.FOREST.e("Skipping app initialization in the ProcessPhoenix restart process")
            return
        }
        // The component must exist before any field is set; each .get() below resolves a provider
        // from it.
        val appComponent = AppComponent(this)
        dispatchingAndroidInjector = appComponent.activityInjector()
        analyticsManager = appComponent.analyticsManager.get()
        firebaseAnalyticsManager = appComponent.firebaseAnalyticsManager.get()
        startUseCase = appComponent.startUseCase()
        notificationUseCase = appComponent.notificationUseCase()
        settingsStore = appComponent.settingsStore.get()
        regionPreferences = appComponent.regionPreferences.get()
        tagManager = appComponent.tagManager.get()
        appsFlyerManager = appComponent.appsFlyerManager.get()
        dataErrorObserver = appComponent.dataErrorObserver.get()

        // The FcmWorker provider is checked and then stored as the only entry of the worker map.
        val provider = appComponent.fcmWorker
        AbstractAccountMenuBinding.checkEntryNotNull(
            FcmWorker::class.java,
            provider
        )
        // The map is built from one key/value pair, FcmWorker::class.java and its provider, so
        // FcmWorker is the only worker class this factory is given.
        fcmWorkerFactory = RoutingWorkerFactory(
            EntryMap.create(1, arrayOf(FcmWorker::class.java, provider), null)
        )

        this.featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get()
        this.accountPreferences = appComponent.accountPreferences.get()
        this.userRepository = appComponent.userRepository.get()
        this.paymentHelper = appComponent.paymentHelper.get()

        // Registered through an adapter so the component's activity lifecycle callbacks see each
        // activity the process creates.
        val appInjector = AppActivityLifecycleCallbacks(this)
        registerActivityLifecycleCallbacks(LifecycleCallbacksAdapter(appInjector))

        // Collection is switched on explicitly, and this one instance is shared by both error
        // listeners below.
        val errorReporter = FirebaseCrashlytics.getInstance().also {
            it.setCrashlyticsCollectionEnabled(true)
        }
        // Shared by the analytics tracker and the Firebase tracker, so their errors are reported
        // with the same keys.
        val crashlyticsListener = object : ErrorListener {
            override fun onError(message: String?, exception: Exception) {

                val sub = accountPreferences.customerIdValue
                // Example: with customerIdValue "", length 0 fails the check, so no user id is
                // set, but the exception is still recorded with its Title and Message keys.
                if (!sub.isShortCode() && sub.length > App.zeroFlag) {
                    errorReporter.run {
                        setUserId(sub)
                        setCustomKey("UserId", sub)
                    }
                }
                errorReporter.run {
                    setCustomKey("Title", "Failed encrypting user ID")
                    if (message != null) setCustomKey("Message", message)
                    recordException(exception)
                }
            }
        }
        // Set on the RegionHolder object, so code that reads RegionHolder after onCreate sees this
        // preferences instance.
        RegionHolder.regionPreferences = regionPreferences
        analyticsManager.crashlyticsListener = crashlyticsListener
        firebaseAnalyticsManager.crashlyticsListener = crashlyticsListener
        appsFlyerManager.init2(this)

        // The payment callbacks are attached only when the feature flag is on; otherwise
        // paymentHelper keeps whatever analytics and error listener it already had.
        if (featureFlagsConfiguration.isPaymentEnabled()) {
            paymentHelper.analytics = object : SessionController.Analytics {

                // Each screen is sent twice: unchanged to analyticsManager and with an "/app/"
                // prefix to Firebase, so "home" becomes "/app/home".
                override fun logScreen(screen: String) {
                    analyticsManager.sendScreenView(screen, null);
                    firebaseAnalyticsManager.sendScreenView(
                        screen = "/app/" + screen,
                        brand = "uniqlo_pay"
                    )

                }

                override fun setFlags(  fromPhone: Boolean,  fromSms: Boolean) {
                    // fromPhone takes priority when both flags are true; when neither is set the
                    // screen is null and nothing is sent.
                    val screen = if (fromPhone)
                        "/app/selnolin/sms_auth/input/phone_number"
                    else if (fromSms)
                        "/app/selnolin/sms_auth/input/sms_code"
                    else
                        null
                    if (screen != null) {
                        firebaseAnalyticsManager.sendScreenView(
                            screen = screen,
                            brand = "uniqlo_pay"
                        )
                    }
                }

                override fun logAction(
                  category: String,   action: String,    label: String
                ) {
                    analyticsManager.sendEvent(category, action, label);
                }

                override fun logUser(analyticsPayStatus: String) {
                    firebaseAnalyticsManager.setUserProperty("uniqlo_pay_status", analyticsPayStatus)
                }

                // A null label is passed through as it is to the Firebase UA event.
                override fun logEvent(
                  category: String,   action: String,   label: String?
                ) {
                    firebaseAnalyticsManager.sendUaEvent(
                        uaEventCategory = category,
                        uaEventAction = action,
                        uaEventLabel = label
                    )
                }

                // onStart and onStop map to the tutorial begin and tutorial complete events, so a
                // session that starts and stops logs one of each.
                override fun onStart() {
                    firebaseAnalyticsManager.trackTutorialBegin("uniqlo_pay");
                }

                override fun onStop() {
                    firebaseAnalyticsManager.trackTutorialComplete("uniqlo_pay");
                }
            }

            // Reports the same way as the general listener, adding LocalizedDescription and
            // AdditionalInfo keys only when those values are non-null.
            paymentHelper.crashlyticsListener = object : SessionController.ErrorListener {
                override fun onError(
                    message: String?,
                    localizedDescription: String?,
                    additionalInfo: String?,
                    exception: Exception
                ) {

                    val sub = accountPreferences.customerIdValue
                    if (!sub.isShortCode() && sub.length > App.zeroFlag) {
                        errorReporter.run {
                            setUserId(sub)
                            setCustomKey("UserId", sub)
                        }
                    }

                    errorReporter.run {
                        setCustomKey("Title", "title")
                        if (message != null) setCustomKey("Message", message)
                        if (localizedDescription != null)
                            setCustomKey("LocalizedDescription", localizedDescription)
                        if (additionalInfo != null)
                            setCustomKey("AdditionalInfo", additionalInfo)
                        recordException(exception)
                    }
                }
            }
        }
        // Runs after both error listeners are attached, whether or not payment is enabled.
        firebaseAnalyticsManager.setUp()
        // For a whitelisted account, the location and refresh setup and the push-token
        // registration below are all skipped.
        if (!AccountWhitelist.isWhitelisted(accountPreferences)) {
            // A signed-out user on a SiteConfig2 configuration gets location enabled; every other
            // case passes the result of the brand code comparison to setRefreshing.
            if (featureFlagsConfiguration is SiteConfig2 && !accountPreferences.isLoggedIn()) {
                accountPreferences.setLocationEnabled(true)
            } else {
                startUseCase.setRefreshing("uq" == Brand.PL.code)
            }

            // If no token arrives within 5000 ms, the stream fails. Each token that arrives is
            // posted. A failure clears a stored old member id and is then swallowed, so it never reaches the
            // global Rx handler.
            startUseCase.getUiState()
                .timeout(5000, TimeUnit.MILLISECONDS)
                .flatMapCompletable { token: String ->
                    notificationUseCase.postMessageToken(token, true)
                }
                .doOnError { if (userRepository.getOldPlstMemberId().isNotEmpty()) userRepository.setOldPlstMemberId("") }
                .onErrorComplete()
                .subscribe()
                .addTo(disposables)
        }
        // Each Exception from the error stream goes to Crashlytics without the user id keys; if
        // the stream itself fails, onErrorComplete ends it quietly instead of passing the error to
        // the global Rx handler.
        dataErrorObserver.errors
            .onErrorComplete()
            .subscribeBy(onNext = { error: Exception ->
                FirebaseCrashlytics.getInstance().recordException(error)
            })
            .addTo(disposables)
    }

}
