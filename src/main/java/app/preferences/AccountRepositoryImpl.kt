package app.preferences

import app.actions.IndexedAction
import app.runners.ValueAction
import org.jetbrains.annotations.NotNull

/**
 * Each method picks a task class and a kind number. The number must match the branch in that
 * class, for example ClearMessageTask 0 clears the email and 1 clears the sub.
 */
class AccountRepositoryImpl(
    @NotNull val accountPreferences: SettingsStore,
) : AccountRepository {
    /** The account preferences, where the linkage sub is saved. */
    val accountStore: SettingsStore
        get() = accountPreferences

    @NotNull
    val loggedInSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    @NotNull
    val countSubject = androidx.activity.b_2.p<Int>("create(...)")

    @NotNull
    override fun clearSession(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(AccountClearTask(this, 0))

    @NotNull
    override fun clearSub(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(ClearMessageTask(this, 1))

    @NotNull
    override fun clearEmail(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(ClearMessageTask(this, 0))

    @NotNull
    override fun observeLoggedIn(): io.reactivex.rxjava3.core.Observable<Boolean> {
        // Read when observeLoggedIn is called, not each time a subscriber attaches.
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

    @NotNull
    override fun setAutoLogin(enabled: Boolean): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(AutoLoginTask(0, this, enabled))

    /**
     * CountCallable kind 0 loads account info, not the count.
     */
    @NotNull
    override fun observeAccountInfo() =
        io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable(CountCallable(this, 0))

    /**
     * Clears all account preferences, then stores logged-in as false.
     */
    @NotNull
    override fun logout(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromCallable(AccountCallable(this, 0))

    @NotNull
    override fun saveEmail(@NotNull email: String): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(AccountEmailTask(this, email, 0))

    /**
     * Writes directly when called instead of being wrapped in a task like the other setters.
     */
    override fun setNotificationEnabled(enabled: Boolean): Unit =
        accountPreferences.setNotificationEnabled(enabled)

    @NotNull
    override fun saveToken(token: String?): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(MemberActionTask(this, token, 1))

    @NotNull
    override fun setOptIn(optIn: Boolean): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(OptInTask(this, optIn))

    /**
     * Each load also pushes the count, as Int, to observeCount subscribers.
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

    @NotNull
    override fun clearTokens(): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction { accountPreferences.setAuthToken(""); accountPreferences.setRefreshToken("") }

    /**
     * Besides saving both flags, this pushes false to the logged-in observers.
     */
    @NotNull
    override fun updateLoginState(rememberMe: Boolean, enabled: Boolean): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(PreferenceUpdateTask(this, rememberMe, enabled))

    /**
     * Kind 1 clears only login history and leaves the other account data.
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
}
