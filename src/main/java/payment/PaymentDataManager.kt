/*
 * Coordinates the pay feature by wrapping each SpaPaymentRepository call in an RxJava stream and
 * adding a retry-on-unauthorized step tied to the session source. Flags live in
 * PaymentLocalStore's SharedPreferences and in AccountPreferences, and changes go out through many
 * subjects. Construction opens those stores, seeds the behavior subjects from stored values and
 * makes sure a device id exists, so later calls can read them. payRemoteConfig's maintenance flag,
 * set when fetchRemoteConfig runs, gates fetchPaymentAccounts and getAccessToken. resetPayment
 * writes its local flags at once and defers its remote and status steps to subscription.
 */
package payment

import actions.MultiAction
import android.content.Context
import android.net.ConnectivityManager
import app.data.mapping.retryOnUnauthorizedCompletable
import app.data.mapping.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import app.error2.ErrorType
import app.error2.Trigger
import app.payment.domain.AccountType
import app.payment.model.PaymentAccountType
import app.payment.domain.PaymentStatus
import app.payment.model.LinkedPaymentType
import app.payment.model.MessageToken
import app.payment.model.PayRemoteConfigEntity
import app.payment.model.PaymentAccounts
import app.payment.model.PaymentActivationData
import app.payment.model.PromotionResult
import app.payment.model.RegistrationRequired
import app.payment.model.RegistrationResult
import app.payment.model.RegistrationResponse
import model.BankListData
import model.BankList
import app.login2.TokenFetcher
import app.preferences.AccountPreferences
import app.preferences.AuthStateAction
import app.preferences.CommonPreferences
import cache.CachedValue
import cafis.CafisPayManager
import callables.MultiCallable
import callbacks.MultiCallback
import com.quamenix.data.common.entity.SPAResponseT
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.SingleSubject
import remoteconfig.ConfigSource
import sources.MultiSource
import timber.log.Timber
import tuples.Tuple3
import java.util.UUID

/**
 * devicesDataManager is handed to every retryOnUnauthorized wrapper below, and remote is the only
 * network source the methods call.
 */
class PaymentDataManager(
    applicationContext: Context,
    val devicesDataManager: SessionStateSource,
    val remote: SpaPaymentRepository
) {

    /** The remote pay data source; the same object as remote. */
    val dataSource: SpaPaymentRepository get() = remote

    /**
     * notifyBinding reads this at emission time, and it becomes the first element of each
     * paymentRegistered tuple.
     */
    var isRegistrationFlow = false

    /**
     * registerDevice sets this true when its chain is subscribed and back to false only when that
     * chain errors, so a call made while it is true completes at once without any network work.
     */
    var isDeviceRegistered = false

    /**
     * While true, registerDeviceIfPending unregisters and registers the device again.
     * registerDevice(force = true) and checkDeviceIdDoubleRegistered set it.
     */
    var isRegistrationPending = false

    /**
     * One-shot flag: when true, the next checkDeviceIdDoubleRegistered emits its result on
     * deviceChangedSubject and clears it.
     */
    var isDeviceIdChecked = false

    var isRefreshing = false

    /**
     * Assigned by getLocalDeviceId, which the first init block calls last, so currentDeviceId can
     * read it after construction.
     */
    lateinit var deviceId: String

    /**
     * fetchPaymentAccounts and getAccessToken read its maintenance flag, and settings reads
     * dPayEnabled. fetchRemoteConfig falls back to an entity built with these same arguments when
     * the config fetch fails.
     */
    var payRemoteConfig = PayRemoteConfigEntity(null, false, true)

    /** The pay remote config last fetched. */
    val config: PayRemoteConfigEntity get() = payRemoteConfig

    /** The state of the last remote config fetch: the promotion and maintenance flags. */
    val fetchState: PayRemoteConfigEntity get() = payRemoteConfig

    /**
     * The id of the default (designated) account, read after the accounts are fetched again when
     * [refresh] is set.
     */
    fun fetchDefaultCardState(refresh: Boolean): Single<String> =
        (if (refresh) fetchPaymentAccounts() else Completable.complete())
            .andThen(Single.defer { defaultCardSubject.firstOrError() })

    /**
     * A PublishSubject, so subscribers only see later emissions. fetchPaymentAccounts emits an
     * all-null PaymentAccounts here when it skips the network call.
     */
    val paymentAccountsSubject: PublishSubject<PaymentAccounts> = PublishSubject.create()

    val errorSubject: PublishSubject<Throwable> = PublishSubject.create()

    /**
     * Also exposed as bankResults.
     */
    val registrationSubject: PublishSubject<BankListData> = PublishSubject.create()

    /** The bank lists fetchBanks delivers, as the bank selection screen reads them. */
    val bankResults: PublishSubject<BankListData> get() = registrationSubject

    val notificationSubject: PublishSubject<Trigger> = PublishSubject.create()

    /**
     * requestPromotionCoupon pushes each successful coupon response here.
     */
    val promotionResultSubject: PublishSubject<SPAResponseT<PromotionResult>> = PublishSubject.create()

    /**
     * setQrCodeUnlocked emits here, and deviceRegisteredSubject exposes the same subject.
     */
    val qrCodeSubject: PublishSubject<Boolean> = PublishSubject.create()

    init {
        PublishSubject.create<Any>()
    }

    /**
     * Typed Any; notifyBinding emits Tuple3 items, and paymentRegistered keeps only items of that
     * class through ofType.
     */
    val bindingSubject: PublishSubject<Any> = PublishSubject.create()

    val bindingErrorSubject: PublishSubject<Exception> = PublishSubject.create()

    /**
     * A SingleSubject succeeds once and ignores later onSuccess calls, so the code stored at
     * construction is the value every getDesignatedCode subscriber receives.
     */
    val designatedCodeSubject: SingleSubject<String> = SingleSubject.create()

    /**
     * resetPayment emits ErrorType.DEFAULT here.
     */
    val errorTypeSubject: PublishSubject<ErrorType> = PublishSubject.create()

    val biometricSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * getAccessToken fills value and expiresAt only when called with useCache; resetPayment clears
     * both.
     */
    val accessTokenCache = CachedValue()

    /**
     * checkDeviceIdDoubleRegistered emits here when the ids differ and SMS auth is complete.
     */
    val duplicateDeviceSubject: PublishSubject<Trigger> = PublishSubject.create()

    val withdrawalSubject: PublishSubject<Boolean> = PublishSubject.create()

    val deviceChangedSubject: PublishSubject<Boolean> = PublishSubject.create()

    val bankAccountSubject: PublishSubject<Trigger> = PublishSubject.create()

    val deletionSubject: PublishSubject<Trigger> = PublishSubject.create()

    val deletionErrorSubject: PublishSubject<Exception> = PublishSubject.create()

    val promotionSubject: PublishSubject<Trigger> = PublishSubject.create()

    val payErrorSubject: PublishSubject<Exception> = PublishSubject.create()

    // Epoch milliseconds until which card registration stays blocked.
    val blockRegistrationSubject: PublishSubject<Long> = PublishSubject.create()

    /**
     * These lateinit fields are assigned in the init block below; reading one from an earlier
     * initializer would throw UninitializedPropertyAccessException.
     */
    lateinit var connectivityManager: ConnectivityManager

    lateinit var accountPreferences: AccountPreferences

    lateinit var commonPreferences: CommonPreferences

    lateinit var local: PaymentLocalStore

    lateinit var cafisPayManager: CafisPayManager

    lateinit var remoteConfig: PaymentRemoteConfig

    lateinit var smsAuthSubject: BehaviorSubject<Boolean>

    lateinit var loggedInSubject: BehaviorSubject<Boolean>

    lateinit var paymentFeatureSubject: BehaviorSubject<PaymentStatus>

    lateinit var accountIdSubject: PublishSubject<String>

    /**
     * Seeded with the stored designated id, or "" when none is stored. Because it is a
     * BehaviorSubject, fetchDefaultCardState's firstOrError gets the current value at once.
     */
    lateinit var defaultCardSubject: BehaviorSubject<String>

    /**
     * Seeded from "block_registration_time", which is 0 when the key is absent.
     */
    lateinit var blockRegistrationTimeSubject: BehaviorSubject<Long>

    /**
     * Read once at construction; registerNotification falls back to the preferences when it is
     * null.
     */
    var cachedRegistrationToken: String? = null

    /**
     * Read once at construction; getMemberId falls back to accountPreferences when it is null.
     */
    var cachedMemberId: String? = null

    /**
     * Order matters: local and the preference objects must be assigned before the subject seeds
     * that read them.
     */
    init {
        connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        accountPreferences = AccountPreferences(applicationContext.getSharedPreferences("account_data", Context.MODE_PRIVATE))
        commonPreferences = CommonPreferences(applicationContext.getSharedPreferences("uqapp", Context.MODE_PRIVATE))
        local = PaymentLocalStore.getInstance(applicationContext)
        cafisPayManager = CafisPayManager.getInstance(applicationContext)
        remoteConfig = PaymentRemoteConfig(FirebaseRemoteConfig.getInstance())
        smsAuthSubject = BehaviorSubject.createDefault(isSmsAuthCompleted())
        loggedInSubject = BehaviorSubject.createDefault(accountPreferences.isLoggedIn())
        paymentFeatureSubject = BehaviorSubject.createDefault(PaymentStatus.fromCode(local.getPaymentStatusCode()))
        accountIdSubject = PublishSubject.create()
        defaultCardSubject = BehaviorSubject.createDefault(local.sharedPreferences.getString("designated_id", "") ?: "")
        blockRegistrationTimeSubject = BehaviorSubject.createDefault(local.sharedPreferences.getLong("block_registration_time", 0L))
        designatedCodeSubject.onSuccess(accountPreferences.getDesignatedCode() ?: "")
        cachedRegistrationToken = commonPreferences.getRegistrationToken()
        cachedMemberId = accountPreferences.memberId
        // Generates and persists a UUID on first run, and always fills the deviceId field.
        getLocalDeviceId()
    }

    /**
     * Calls the network only when onboarding is complete and either force is set or the config is
     * not in maintenance. Example: onboarding done, maintenance true, force false takes the else
     * branch. The success and error consumers run before the unauthorized retry, which re-enters
     * through FetchPaymentAccountsRetry.
     */
    fun fetchPaymentAccounts(retry: Boolean = true, force: Boolean = false): Completable {
        Timber.d("PaymentDataManager::fetchPaymentAccounts")
        return if (isOnboardingCompleted() && (force || !payRemoteConfig.maintenance)) {
            remote.fetchPaymentAccounts()
                .doOnError(PaymentAccountsErrorConsumer(this))
                .doOnSuccess(PaymentAccountsConsumer(this))
                .ignoreElement()
                .retryOnUnauthorizedCompletable(devicesDataManager, retry, FetchPaymentAccountsRetry(this))
        } else {
            // Emits empty accounts so observePaymentAccounts subscribers still get an item when no
            // fetch happens.
            paymentAccountsSubject.onNext(PaymentAccounts(null, null, null))
            Completable.complete()
        }
    }

    /**
     * Both steps run only when the returned Completable is subscribed, with AuthStateAction after
     * PaymentStateAction succeeds.
     */
    fun setSmsAuthCompleted(completed: Boolean): Completable =
        Completable.fromAction(PaymentStateAction(this, completed))
            .doOnComplete(AuthStateAction(completed, this))

    /**
     * updateRegistrationStatus reads this flag. apply updates the in-memory preferences at once,
     * so the recomputation sees the new value.
     */
    fun setTerminalAuthEnabled(enable: Boolean) {
        local.sharedPreferences
            .edit()
            .putBoolean("terminal_auth_enabled", enable)
            .apply()
        updateRegistrationStatus()
    }

    /**
     * The request carries the type "BANK_ACCOUNT", no open id and the current device id; retry is
     * forwarded to the unauthorized wrapper.
     */
    fun registerBankAccount(retry: Boolean) = LinkedPaymentType("BANK_ACCOUNT", null, currentDeviceId())
        .let { remote.registerPayment(it) }
        .doOnError(BankAccountErrorLogger)
        .retryOnUnauthorizedSingle(devicesDataManager, retry, RegisterBankAccountRetry(this))

    /**
     * Same shape as registerBankAccount, with the type "CREDIT_CARD" and its own retry helper.
     */
    fun registerCreditCard(retry: Boolean) = LinkedPaymentType("CREDIT_CARD", null, currentDeviceId())
        .let { remote.registerPayment(it) }
        .doOnError(CreditCardErrorLogger)
        .retryOnUnauthorizedSingle(devicesDataManager, retry, RegisterCreditCardRetry(this))

    /**
     * openId goes into the request and into the retry helper, so a retried request carries the
     * same open id.
     */
    fun registerDPay(openId: String, retry: Boolean) = LinkedPaymentType("D_PAY", openId, currentDeviceId())
        .let { remote.registerPayment(it) }
        .doOnError(DPayErrorLogger)
        .retryOnUnauthorizedSingle(devicesDataManager, retry, RegisterDPayRetry(this, openId))

    /**
     * Example: with force false, no pending registration and isDeviceRegistered false,
     * registerDeviceIfPending completes at once and FetchAccountsTask runs. A true
     * isDeviceRegistered returns at once even when force is set, although force still marks
     * registration pending for the next call.
     */
    fun registerDevice(force: Boolean): Completable {
        if (force) {
            isRegistrationPending = true
        }
        return if (isDeviceRegistered) {
            Completable.complete()
        } else {
            // On failure the chain unregisters and tries the registration once more. Any remaining
            // error clears isDeviceRegistered and is swallowed, so callers never see an error.
            // subscribeOn puts the subscription on the io scheduler, and observeOn moves later
            // callbacks to the main thread.
            registerDeviceIfPending(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext {
                    // Unregister first, then try the device registration again.
                    remote.unregisterDevice()
                        .retryOnUnauthorizedCompletable(devicesDataManager, true, ResetDeviceRetry(this))
                        .andThen(registerDeviceIfPending(true))
                }
                .doOnError { isDeviceRegistered = false }
                .onErrorComplete()
                .doOnSubscribe { isDeviceRegistered = true }
                .doOnComplete(FetchAccountsTask(force, this))
        }
    }

    /**
     * The token sent pairs the member id with the registration token, using the cached token
     * first.
     */
    fun registerNotification(retry: Boolean): Completable {
        val registrationToken = cachedRegistrationToken ?: commonPreferences.getRegistrationToken()
        val messageToken = MessageToken(getMemberId(), registrationToken)
        return remote.registerNotification(messageToken)
            .doOnError(NotificationErrorLogger)
            .retryOnUnauthorizedCompletable(devicesDataManager, retry, RegisterNotificationRetry(this))
    }

    fun resetPayment(): Completable {
        // An expiresAt of 0 makes getAccessToken treat any cached value as expired.
        accessTokenCache.value = null
        accessTokenCache.expiresAt = 0L
        setQrCodeUnlocked(true)
        setTerminalAuthEnabled(false)
        setBiometricAuthFeatureAvailable(false)
        setOnboardingCompleted(false)
        local.setRegistrationPromotionCouponIssued(false)
        accountPreferences.setPayRegistered(false)
        errorTypeSubject.onNext(ErrorType.DEFAULT)
        // getLocalDeviceId replaces an empty stored id with a freshly generated UUID.
        local.saveDeviceId("")
        return setSmsAuthCompleted(false)
            .andThen(updateDesignatedId("", true))
            .andThen(Completable.fromAction(FetchAccountsTask(this)).doOnComplete(PaymentStateAction(this)))
            .andThen(updatePaymentStatus(PaymentStatus.UNREGISTERED))
            .doOnComplete(PaymentCompletionAction(0))
    }

    /**
     * The accounts bound (see [notifyBinding]): whether it happened in the registration flow, the
     * binding's code and the account type.
     */
    @Suppress("UNCHECKED_CAST")
    val paymentRegistered: Observable<Tuple3<Boolean, String, AccountType>>
        get() = bindingSubject.ofType(Tuple3::class.java) as Observable<Tuple3<Boolean, String, AccountType>>

    /**
     * The flag is copied at the moment of the call, so a later change to isRegistrationFlow does
     * not alter items already emitted.
     */
    fun notifyBinding(code: String, type: AccountType) {
        bindingSubject.onNext(Tuple3(isRegistrationFlow, code, type))
    }

    /**
     * Example: SMS auth done, biometric feature available but terminal auth off gives
     * "SelnoLinWithoutBioAuth". When SMS auth is not done the status is "Unregistered", whatever
     * the other flags are.
     */
    fun updateRegistrationStatus() {
        val preferences = accountPreferences
        val status = when {
            !isSmsAuthCompleted() -> "Unregistered"
            local.sharedPreferences.getBoolean("biometric_auth_feature_available", false)
                    && isTerminalAuthEnabled() -> "SelnoLinWithBioAuth"
            else -> "SelnoLinWithoutBioAuth"
        }
        preferences.setRegistrationStatus(status)
    }

    /**
     * data is passed to the retry helper so a retry resends the same activation data.
     */
    fun activatePayment(data: PaymentActivationData, retry: Boolean): Completable = remote
        .activatePayment(data)
        .retryOnUnauthorizedCompletable(devicesDataManager, retry, ActivatePaymentRetry(this, data))

    /**
     * Example: local id "a" with new id "" does not count as changed; "a" with "b" does. A change
     * always marks registration pending, but the method returns true and emits a duplicate trigger
     * only when SMS auth is complete.
     */
    fun checkDeviceIdDoubleRegistered(newDeviceId: String): Boolean {
        val localDeviceId = getLocalDeviceId()
        Timber.d("checkDeviceIdDoubleRegistered local device id : $localDeviceId, new device id : $newDeviceId , getOnboardingCompleted : ${isSmsAuthCompleted()}")
        val devicesChanged = localDeviceId.trim().isNotEmpty() && newDeviceId.trim().isNotEmpty() && localDeviceId != newDeviceId
        if (isDeviceIdChecked) {
            deviceChangedSubject.onNext(devicesChanged)
            isDeviceIdChecked = false
        }
        if (devicesChanged) {
            isRegistrationPending = true
            if (isSmsAuthCompleted()) {
                duplicateDeviceSubject.onNext(Trigger)
                return true
            }
        }
        return false
    }

    /**
     * Unregisters, then registers the local device id. The pending flag is not cleared here.
     */
    fun registerDeviceIfPending(retry: Boolean): Completable = if (isRegistrationPending) {
        remote.unregisterDevice()
            .andThen(remote.registerDevice(RegistrationRequired(getLocalDeviceId())))
            .retryOnUnauthorizedCompletable(devicesDataManager, retry) { registerDeviceIfPending(false) }
    } else {
        Completable.complete()
    }

    fun deleteDeviceWithdrawal(retry: Boolean): Completable = remote.deleteDeviceWithdrawal()
        .retryOnUnauthorizedCompletable(devicesDataManager, retry, DeleteDeviceWithdrawalRetry(this))

    /**
     * The account type is sent by its enum name.
     */
    fun deletePayment(accountType: AccountType, designatedCode: String, retry: Boolean): Completable = remote
        .deletePayment(accountType.name, designatedCode)
        .doOnError(DeletePaymentErrorLogger)
        .retryOnUnauthorizedCompletable(devicesDataManager, retry, DeletePaymentRetry(this, accountType, designatedCode))

    /**
     * A failed fetch becomes the default entity, so RemoteConfigConsumer still runs.
     * onErrorComplete then swallows any remaining error, so the Completable never fails.
     */
    fun fetchRemoteConfig(): Completable = Single.create(ConfigSource(remoteConfig, 3))
        .onErrorReturnItem(PayRemoteConfigEntity(null, false, true))
        .doOnSuccess(RemoteConfigConsumer(this))
        .ignoreElement()
        .onErrorComplete()
        .hide()

    /**
     * Loads the pay remote config (maintenance flag) that fetchPaymentAccounts and getAccessToken read.
     */
    fun initialize(): Completable = fetchRemoteConfig()

    fun requestPromotionCoupon(promotionCode: String, retry: Boolean): Single<Boolean> {
        val preferences = local.sharedPreferences
        return if (!preferences.getBoolean("registration_promotion_coupon_issued", false) && promotionCode.isNotEmpty()) {
            local.sharedPreferences
                .edit()
                .putBoolean("registration_coupon_requested", true)
                .apply()
            remote
                .requestPromotionCoupon(promotionCode)
                .map { response ->
                    local.setRegistrationPromotionCouponIssued(true)
                    local.sharedPreferences
                        .edit()
                        .putBoolean("registration_coupon_requested", false)
                        .apply()
                    promotionResultSubject.onNext(response)
                    true
                }
                .onErrorReturn(PromotionCouponErrorHandler(this))
                .retryOnUnauthorizedSingle(devicesDataManager, retry) { requestPromotionCoupon(promotionCode, false) }
        } else {
            Single.create(MultiSource(12))
        }
    }

    /**
     * Reads preferences on every call and refreshes the deviceId field. A new UUID is created and
     * saved only when the stored id is null or empty.
     */
    fun getLocalDeviceId(): String {
        var id = local.sharedPreferences.getString("uuid", "") ?: ""
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString()
            local.saveDeviceId(id)
        }
        deviceId = id
        Timber.d("locally stored device id : $deviceId")
        return deviceId
    }

    /**
     * hide keeps callers from casting back to the subject and completing it.
     */
    fun getDesignatedCode(): Single<String> = designatedCodeSubject.hide()

    /** The designated code of the payment account (as getDesignatedCode). */
    fun observeDesignatedCode(): Single<String> = getDesignatedCode()

    /**
     * combineLatest pairs every accounts emission with the latest default card id. Because
     * defaultCardSubject starts with a value, the first accounts emission already produces output.
     */
    fun observePaymentAccounts(withoutPaymentAccount: Boolean) = paymentAccountsSubject
        .let { Observables.combineLatest(it, defaultCardSubject) }
        .map(PaymentAccountsMapper(withoutPaymentAccount, this))

    /**
     * Falls back to "unregistered" both when the key is absent and when the stored value is null.
     */
    fun getAnalyticsPaymentStatus(): String {
        return local.sharedPreferences.getString("analytics_payment_stauts", "unregistered") ?: "unregistered"
    }

    /**
     * The cache is used only with useCache and while now is at or before expiresAt. Example:
     * written at time t with expiresAt t + 3600000, a call at t + 1000 gets the cached item. The
     * network path needs SMS auth done and no maintenance, and a missing token maps to "".
     * Otherwise EmptyAccessTokenCallable supplies the result.
     */
    fun getAccessToken(useCache: Boolean = false, retry: Boolean = true): Single<String> {
        val cache = accessTokenCache
        val cachedData = (if (System.currentTimeMillis() > cache.expiresAt) null else cache.value) as SPAResponseT<*>?
        if (useCache && cachedData != null) {
            Timber.d("cachedData == $cachedData")
            return Single.fromCallable(MultiCallable(cachedData, 1))
        }
        if (isSmsAuthCompleted() && !payRemoteConfig.maintenance) {
            val localDeviceId = getLocalDeviceId()
            return remote
                .fetchAccessToken(localDeviceId)
                .map { response ->
                    if (useCache) {
                        accessTokenCache.value = response
                        // Cached token stays valid for one hour.
                        accessTokenCache.expiresAt = System.currentTimeMillis() + 3600000L
                    }
                    response.result?.token ?: ""
                }
                .onErrorReturn(AccessTokenErrorHandler(this))
                .retryOnUnauthorizedSingle(devicesDataManager, retry) { getAccessToken(useCache, false) }
        }
        return Single.fromCallable(EmptyAccessTokenCallable())
    }

    /**
     * Returns the field as getLocalDeviceId last set it, without reading preferences.
     */
    fun currentDeviceId(): String = deviceId

    fun isOnboardingCompleted(): Boolean {
        return local.sharedPreferences.getBoolean("onboarding_completed", false)
    }

    /**
     * Reads the stored code on every call, unlike paymentFeatureSubject, which holds its last
     * emitted value.
     */
    fun getPaymentStatus(): PaymentStatus = PaymentStatus.fromCode(local.getPaymentStatusCode())

    fun observePaymentFeature(): Observable<PaymentStatus> = paymentFeatureSubject.hide()

    fun isSmsAuthCompleted(): Boolean {
        return local.sharedPreferences.getBoolean("sms_auth_completed", false)
    }

    /**
     * Prefers the id cached at construction over the current preference value.
     */
    fun getMemberId(): String = cachedMemberId ?: accountPreferences.memberId

    fun isTerminalAuthEnabled(): Boolean {
        return local.sharedPreferences.getBoolean("terminal_auth_enabled", false)
    }

    fun setBiometricAuthFeatureAvailable(enable: Boolean) {
        local.sharedPreferences
            .edit()
            .putBoolean("biometric_auth_feature_available", enable)
            .apply()
        updateRegistrationStatus()
    }

    /**
     * DesignatedIdAction runs only after the first action completes, and nothing runs until
     * subscription.
     */
    fun updateDesignatedId(id: String, allowBroadcast: Boolean): Completable =
        Completable.fromAction(MultiAction(4, id, this))
            .doOnComplete(DesignatedIdAction(this, id, allowBroadcast))

    fun setOnboardingCompleted(completed: Boolean) {
        local.sharedPreferences
            .edit()
            .putBoolean("onboarding_completed", completed)
            .apply()
    }

    /** SMS sends left for the phone check; 5 until the first send is counted. */
    fun getSmsAuthenticationRemainingCount(): Int =
        local.sharedPreferences.getInt("sms_authentication_remaining_count", 5)

    /**
     * Writes the count as given; getSmsAuthenticationRemainingCount reads it back.
     */
    fun updateSmsAuthenticationRemainingCount(count: Int) {
        local.sharedPreferences
            .edit()
            .putInt("sms_authentication_remaining_count", count)
            .apply()
    }

    /** When the SMS sends ran out, in epoch milliseconds; 0 when they never did. */
    fun getSmsAuthenticationBlockDate(): Long =
        local.sharedPreferences.getLong("sms_authentication_block_date", 0L)

    fun updateSmsAuthenticationBlockDate(date: Long) {
        local.sharedPreferences
            .edit()
            .putLong("sms_authentication_block_date", date)
            .apply()
    }

    /**
     * Deferred until subscription; the callback runs only after the action completes.
     */
    fun updatePaymentStatus(payStatus: PaymentStatus): Completable =
        Completable.fromAction(MultiAction(5, this, payStatus))
            .doOnComplete(MultiCallback(7, payStatus, this))

    /**
     * The emission happens before the preference write, so an observer that reads
     * "qr_code_unlocked" synchronously in onNext still sees the old value.
     */
    fun setQrCodeUnlocked(enable: Boolean) {
        qrCodeSubject.onNext(enable)
        local.sharedPreferences
            .edit()
            .putBoolean("qr_code_unlocked", enable)
            .apply()
    }

    /** The card SDK helper that requests tokens and registers cards and bank accounts. */
    val cspHelper: TokenFetcher
        get() = cafisPayManager.tokenFetcher

    /** Phone sign-ins that failed with invalid credentials. */
    val deletionResultSubject: PublishSubject<Trigger> = PublishSubject.create()

    /** The QR-code unlock flag, as setQrCodeUnlocked emits it. */
    val deviceRegisteredSubject: PublishSubject<Boolean>
        get() = qrCodeSubject

    /** The payment account id, as last emitted on accountIdSubject ("" before). */
    var accountId: String = ""

    /**
     * Runs after the accountId initializer and after accountIdSubject is created in the first init
     * block. Since the subject is a PublishSubject, only ids emitted from now on update accountId.
     */
    init {
        accountIdSubject.subscribe { accountId = it }
    }

    /** Registers a credit card payment option; the answer carries the registration code. */
    fun bindCreditCard(retry: Boolean): Single<RegistrationResponse> = registerCreditCard(retry)
        .map { response -> RegistrationResponse(response.result?.registrationCode?.let { RegistrationResponse.RegistrationCode(it) }) }

    /**
     * Returns registerBankAccount's Single unchanged.
     */
    fun bindBankAccount(retry: Boolean) = registerBankAccount(retry)

    /**
     * A null open id is sent as "".
     */
    fun bindDPayAccount(openId: String?, retry: Boolean) = registerDPay(openId.orEmpty(), retry)

    /** Tells the binding observers that an account of [type] was authorised with [code]. */
    fun publishAuthResult(code: String, type: AccountType) = notifyBinding(code, type)

    /** A fresh access token (the cache is not used). */
    fun requestAccessToken(): Single<String> = getAccessToken()

    /** A fresh access token; [retry] allows one retry after an unauthorised answer. */
    fun requestAccessToken(retry: Boolean): Single<String> = getAccessToken(useCache = false, retry = retry)

    /**
     * Asks the card SDK which fields [bankCode]'s bank needs, with the customer's [accessToken]. A
     * refused query fails with CspRegisterBankException carrying the SDK's error.
     */
    fun fetchInputInformation(bankCode: String, accessToken: String): Single<jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto> =
        Single.fromCallable {
            // Runs synchronously on the subscribing thread when the Single is subscribed, since no
            // scheduler is set here.
            val query = jp.cafis.sppay.sdk.factory.CSPApiFactory.getApi(jp.cafis.sppay.sdk.api.account.instant.CSPAccountInstantInputInformationQuery::class.java)
            val dto = query.dto as jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryDto
            dto.bankCode = bankCode
            dto.cAccessToken = accessToken
            // The SDK reports failure through a false return, not an exception, so the result DTO
            // is read to build the error.
            if (!query.execute()) {
                val result = query.resultDto
                // The error codes take the development message, or "" when it is null, and the
                // third argument is the SDK error formatted under the query's name.
                throw com.quamenix.selnolin.exceptions.CspRegisterBankException(result.errorMessage,
                    app.error.ErrorCodes(result.developmentMessage ?: ""),
                    TokenFetcher.formatError("CSPAccountInstantInputInformationQuery", result))
            }
            query.resultDto as jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
        }

    /**
     * The preference write is deferred until subscription.
     */
    fun setModelChanged(changed: Boolean): Completable =
        Completable.fromAction { accountPreferences.setPaymentAccountChanged(changed) }

    /**
     * Same as getLocalDeviceId, including creating an id when none is stored.
     */
    fun loadOrCreateDeviceId(): String = getLocalDeviceId()

    fun updateDesignatedDevice(id: String, allowBroadcast: Boolean): Completable = updateDesignatedId(id, allowBroadcast)

    /**
     * Uses the same unregister call and retry helper as the error path of registerDevice.
     */
    fun unregister(): Completable = remote.unregisterDevice()
        .retryOnUnauthorizedCompletable(devicesDataManager, true, ResetDeviceRetry(this))

    /**
     * Delegates unchanged, including the local checks and flag writes that happen at call time.
     */
    fun applyPromotionCode(promotionCode: String, retry: Boolean): Single<Boolean> =
        requestPromotionCoupon(promotionCode, retry)

    /** Clears the local payment state, as resetPayment does. */
    fun resetLocalPaymentData(): Completable = resetPayment()

    fun currentPayStatus(): PaymentStatus = getPaymentStatus()

    /**
     * Delegates to updatePaymentStatus.
     */
    fun updatePayStatus(status: PaymentStatus): Completable = updatePaymentStatus(status)

    /**
     * Sets UNREGISTERED through updatePaymentStatus, the same step that ends resetPayment's chain.
     */
    fun resetPayStatus(): Completable = updatePaymentStatus(PaymentStatus.UNREGISTERED)

    /** The payment account id ("" before the account is known). */
    fun getPaymentId(): String = accountId

    /** The banks that accept account registration; the list also goes to registrationSubject. */
    fun fetchBanks(): Single<BankList> = remote.fetchBanks()
        .doOnSuccess(FetchBanksSuccessHandler(this))
        .doOnError(FetchBanksErrorLogger)

    /** The payment status (as getPaymentStatus), under the name the login flow uses. */
    fun getPayStatus(): PaymentStatus = getPaymentStatus()

    /** The card list's settings: d-pay offered, and identification needed for more accounts. */
    val settings: PaymentSettings get() = PaymentSettings(payRemoteConfig.dPayEnabled, verificationRequired)

    /**
     * settings reads this on each access, so a change shows up the next time settings is read.
     */
    var verificationRequired = true

    /**
     * Reads the stored status code on every access.
     */
    val status: PaymentStatus get() = getPaymentStatus()

    /**
     * Gives the same hidden stream as observePaymentFeature.
     */
    fun observeState(): Observable<PaymentStatus> = observePaymentFeature()

    /** The accounts as the card list shows them, paired with the designated card id. */
    fun observeAccounts(withoutPaymentAccount: Boolean): Observable<Pair<CardSummary, String>> =
        observePaymentAccounts(withoutPaymentAccount).map { CardSummary.of(it.first, it.second) to it.second }

    /**
     * Each read builds a new chain with withoutPaymentAccount set to true, keeping only the
     * CardSummary.
     */
    val accountSubject: Observable<CardSummary> get() = observeAccounts(true).map { it.first }

    /** Loads the access token a request on the registered accounts needs. */
    fun load(): Single<String> = getAccessToken()

    /**
     * Whether [deviceId], the one the account settings name, is not this device's once SMS auth is
     * complete (as checkDeviceIdDoubleRegistered); registering a payment account then stops.
     */
    fun isInvalidDevice(deviceId: String): Boolean = checkDeviceIdDoubleRegistered(deviceId)

    /** A fresh access token, the first step of registering a bank account. */
    fun fetchAccessToken(): Single<String> = getAccessToken()

    /**
     * Whether registering a payment account is blocked after too many failed attempts: false
     * arrives when the block ends (SessionTimer). The bank form reads it under this name.
     */
    val loadingSubject: PublishSubject<Boolean> get() = withdrawalSubject
}
