/*
 * Wraps the account SettingsStore in RxJava sources, under the AccountRepository names and,
 * further down, under the SettingsSource names. Most members build a Completable, Single or
 * Observable around a small task object or lambda. The store is read or written only when that
 * source is subscribed, and again on every resubscription, so a caller that never subscribes
 * changes nothing. setNotificationEnabled and setLocationFlag instead write at once, and
 * observeLoggedIn reads at once. Shared state lives in three subjects: loggedInSubject for the
 * logged-in flag, countSubject for the product count, and rememberMeSubject for the stay-logged-in
 * choice.
 */
package app.preferences

import app.actions.IndexedAction
import app.runners.ValueAction
import org.jetbrains.annotations.NotNull

class AccountRepositoryImpl(
    @NotNull val accountPreferences: SettingsStore,
) : AccountRepository, SettingsSource {
    /** The account preferences, where the linkage sub is saved. */
    val accountStore: SettingsStore
        get() = accountPreferences

    /**
     * Starts with no value; observeToggle pushes the new flag, PreferenceUpdateTask pushes false,
     * and observeLoggedIn puts the stored flag in front of it.
     */
    @NotNull
    val loggedInSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    /**
     * CountCallable pushes the stored count here when a loadCount Completable runs; observeCount
     * hands this out to observers.
     */
    @NotNull
    val countSubject = androidx.activity.b_2.p<Int>("create(...)")

    @NotNull
    override fun clearSession(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(AccountClearTask(this, 0))

    /**
     * ClearMessageTask writes an empty sub for kind 1; clearEmail below passes kind 0 to empty the
     * email the same way.
     */
    @NotNull
    override fun clearSub(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(ClearMessageTask(this, 1))

    @NotNull
    override fun clearEmail(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(ClearMessageTask(this, 0))

    @NotNull
    override fun observeLoggedIn(): io.reactivex.rxjava3.core.Observable<Boolean> {
        // Read when observeLoggedIn is called, not at subscription. A subscriber gets this value,
        // then the subject's latest value if any was pushed, then later pushes; e.g. after
        // observeToggle(true) completes, a new subscriber gets the stored flag and then true.
        val loggedIn = accountPreferences.isLoggedIn()
        return loggedInSubject.startWithItem(loggedIn)
    }

    @NotNull
    override fun clearMemberData(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(IndexedAction(this, 3))

    @NotNull
    override fun loadEmail() =
        io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(AccountDetailCallable(this, 0))

    @NotNull
    override fun loadBasketId() =
        io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(AccountIdCallable(this, 0))

    /**
     * AccountEmailTask with kind 1 writes the basket id; saveEmail uses the same class with kind
     * 0.
     */
    @NotNull
    override fun saveBasketId(@NotNull basketId: String): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(AccountEmailTask(this, basketId, 1))

    @NotNull
    override fun saveSub(@NotNull sub: String): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(ValueAction(3, this, sub))

    @NotNull
    override fun saveMemberId(@NotNull memberId: String): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(MemberActionTask(this, memberId, 0))

    @NotNull
    override fun loadMemberId() =
        io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(AccountIdCallable(this, 1))

    @NotNull
    override fun loadSub() =
        io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(AccountDetailCallable(this, 1))

    /**
     * observeToggle runs this after writing the logged-in flag and pushes to loggedInSubject only
     * once both complete, so an error in either skips the push.
     */
    @NotNull
    override fun setAutoLogin(enabled: Boolean): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(SmsAuthStateTask(0, this, enabled))

    /**
     * ObservableFromCallable emits the account info loaded at subscription once and completes;
     * later store changes are not emitted.
     */
    @NotNull
    override fun observeAccountInfo() =
        io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable(CountCallable(this, 0))

    /**
     * AccountCallable kind 0 clears the store, then sets logged-in false; nothing is pushed to
     * loggedInSubject, so current observeLoggedIn subscribers keep their last value.
     */
    @NotNull
    override fun logout(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(AccountCallable(this, 0))

    @NotNull
    override fun saveEmail(@NotNull email: String): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(AccountEmailTask(this, email, 0))

    /**
     * Written at once on the calling thread, not deferred to a subscription like its neighbours.
     */
    override fun setNotificationEnabled(enabled: Boolean): Unit =
        accountPreferences.setNotificationEnabled(enabled)

    /**
     * A null token is passed through MemberActionTask kind 1 to the store unchanged.
     */
    @NotNull
    override fun saveToken(token: String?): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(MemberActionTask(this, token, 1))

    @NotNull
    override fun setOptIn(optIn: Boolean): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(OptInTask(this, optIn))

    /**
     * CompletableFromCallable drops the callable's result, so subscribing matters only for
     * CountCallable's push of the stored count to countSubject.
     */
    @NotNull
    override fun loadCount(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(CountCallable(this, 1))

    @NotNull
    override fun saveCount(count: Int): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(CountUpdateTask(this, count))

    @NotNull
    override fun observeCount(): io.reactivex.rxjava3.core.Observable<Int> {
        val c = countSubject
        return androidx.activity.b_2.h(c, c, "hide(...)")
    }

    /**
     * Empties the auth token and then the refresh token on each subscription; clearETag below does
     * only the second write.
     */
    @NotNull
    override fun clearTokens(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction { accountPreferences.setAuthToken(""); accountPreferences.setRefreshToken("") }

    /**
     * PreferenceUpdateTask saves both flags and then pushes false to loggedInSubject. observeFlags
     * chains this and pushes its first argument to rememberMeSubject, so observeFlags(true, false)
     * sends false to loggedInSubject and true to rememberMeSubject.
     */
    @NotNull
    override fun updateLoginState(rememberMe: Boolean, enabled: Boolean): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(PreferenceUpdateTask(this, rememberMe, enabled))

    /**
     * AccountCallable with a non-zero kind clears only the login history; unlike logout, the
     * logged-in flag is not touched.
     */
    @NotNull
    override fun clearLoginHistory(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(AccountCallable(this, 1))

    @NotNull
    override fun clearProfile(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(AccountClearTask(this, 1))

    @NotNull
    override fun clearETag(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction { accountPreferences.setRefreshToken("") }

    /*
     * The same store under the member names the settings source's callers use; most go through the
     * member of this class that does the same, the rest read or write the account store directly.
     */
    override fun getBrowsingHistory(): io.reactivex.rxjava3.core.Observable<Int> = observeCount()

    /**
     * Same Completable as logout: clears the store and sets logged-in false.
     */
    override fun getSelectedTabs(): io.reactivex.rxjava3.core.Completable = logout()

    /** Records that the startup consent was given; the new onboarding calls it on its last page. */
    override fun getSizeInfo(): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.fromAction { accountPreferences.giveStartupConsent() }

    /** Hands the stored product count to the count observers. */
    override fun getProductGender(): io.reactivex.rxjava3.core.Completable = loadCount()

    /** Saves the basket id. */
    override fun observePreference(key: String): io.reactivex.rxjava3.core.Completable = saveBasketId(key)

    /** Saves whether the member's payment account changed (a login reports it as changeAccount). */
    override fun observeFlag(state: Boolean): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.fromAction { accountPreferences.setPaymentAccountChanged(state) }

    /** Clears the stored email. */
    override fun observeUserId(): io.reactivex.rxjava3.core.Completable = clearEmail()

    /** Saves both login flags; the first is the member's choice to stay logged in. */
    override fun observeFlags(default: Boolean, enabled: Boolean): io.reactivex.rxjava3.core.Completable =
        updateLoginState(default, enabled).doOnComplete { rememberMeSubject.onNext(default) }

    override fun getSettingsConfig(): io.reactivex.rxjava3.core.Observable<*> = observeAccountInfo()

    override fun getCampaignFlow(): io.reactivex.rxjava3.core.Single<*> = loadEmail()

    override fun getSessionFlow(): io.reactivex.rxjava3.core.Single<String> = loadSub()

    /** Clears the stored linkage sub. */
    override fun observeAccessToken(): io.reactivex.rxjava3.core.Completable = clearSub()

    override fun observeCart(): io.reactivex.rxjava3.core.Completable = clearSession()

    /**
     * Empties both the auth and refresh tokens through clearTokens.
     */
    override fun observeOnboarding(): io.reactivex.rxjava3.core.Completable = clearTokens()

    /**
     * Empties only the refresh token, through clearETag.
     */
    override fun observeEmail(): io.reactivex.rxjava3.core.Completable = clearETag()

    /**
     * The time zone goes to saveToken, so it is stored through the store's saveToken call, null
     * included.
     */
    override fun observeTimeZone(timeZone: String?): io.reactivex.rxjava3.core.Completable = saveToken(timeZone)

    /** The stored member id. */
    override fun getStateFlow(): io.reactivex.rxjava3.core.Single<String> = loadMemberId()

    /** Saves the member id. */
    override fun observeName(key: String): io.reactivex.rxjava3.core.Completable = saveMemberId(key)

    /** Whether the app session id is saved only under the remote config's conditions. */
    override fun setLocationFlag(active: Boolean) = accountPreferences.setConditionalAppSessionIdSavingEnabled(active)

    override fun observeCountry(): io.reactivex.rxjava3.core.Completable = clearProfile()

    /**
     * Same stream as observeLoggedIn; the stored flag is read when this is called.
     */
    override fun getCountryConfig(): io.reactivex.rxjava3.core.Observable<Boolean> = observeLoggedIn()

    /** Saves whether the member is logged in (set on login and when the start finds the account linked). */
    override fun observeToggle(newToggleState: Boolean): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.fromAction { accountPreferences.setLoggedIn(newToggleState) }
            // The account's SMS-auth flag (setAutoLogin, SmsAuthStateTask kind 0): what the pay screens and back in stock read as logged in.
            .andThen(setAutoLogin(newToggleState))
            .doOnComplete { loggedInSubject.onNext(newToggleState) }

    override fun observeAll(): io.reactivex.rxjava3.core.Completable = clearMemberData()

    /** Saves the linkage sub. */
    override fun observeSetting(key: String): io.reactivex.rxjava3.core.Completable = saveSub(key)

    /** Saves the email. */
    override fun observeString(language: String): io.reactivex.rxjava3.core.Completable = saveEmail(language)

    /** Whether the member's account is withdrawn. */
    override fun getLoginFlow(): io.reactivex.rxjava3.core.Single<Boolean> =
        io.reactivex.rxjava3.core.Single.fromCallable { accountPreferences.isWithdrawn }

    /** Saves the product count and hands it to the count observers. */
    override fun observeIndex(index: Int): io.reactivex.rxjava3.core.Completable = saveCount(index)

    override fun getBasketId(): io.reactivex.rxjava3.core.Single<String> = loadBasketId()

    /**
     * getLoginFlow reads the withdrawn flag this sets, at its own subscription.
     */
    override fun syncAccount(): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.fromAction { accountPreferences.markWithdrawn() }

    /**
     * Null is handed to the store's setPayStatus as is.
     */
    override fun savePayStatus(payStatus: String?): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.fromAction { accountPreferences.setPayStatus(payStatus) }

    /** Each later choice to stay logged in, saved through observeFlags. */
    val rememberMeSubject: io.reactivex.rxjava3.subjects.PublishSubject<Boolean> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * Single.fromCallable reads the native logged-in flag at subscription and emits it first;
     * rememberMeSubject is subscribed only after that read, so only choices pushed by observeFlags
     * afterwards follow.
     */
    override fun observeRememberMe(): io.reactivex.rxjava3.core.Observable<Boolean> =
        rememberMeSubject.startWith(io.reactivex.rxjava3.core.Single.fromCallable { accountPreferences.isLoggedInNative() })
}
