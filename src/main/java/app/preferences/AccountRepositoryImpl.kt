package app.preferences

import app.actions.IndexedAction
import app.runners.ValueAction
import account.linkage.ActionRunnable
import app.tasks.ActionTask
import org.jetbrains.annotations.NotNull

/**
 * Each method picks a task class and a kind number. The number must match the branch in that
 * class, for example ClearMessageTask 0 clears the email and 1 clears the sub.
 */
class AccountRepositoryImpl(
    @NotNull val accountPreferences: SettingsStore,
) : AccountRepository {
    @NotNull
    val loggedInSubject: tr.a_2<Boolean> = tr.a_2.D()
    @NotNull
    val countSubject = androidx.activity.b_2.p("create(...)")

    @NotNull
    override fun clearSession(): dr.h =
        dr.h(AccountClearTask(this, 0))

    @NotNull
    override fun clearSub(): dr.h =
        dr.h(ClearMessageTask(this, 1))

    @NotNull
    override fun clearEmail(): dr.h =
        dr.h(ClearMessageTask(this, 0))

    @NotNull
    override fun observeLoggedIn(): hr.g_2<Boolean> {
        // Read when observeLoggedIn is called, not each time a subscriber attaches.
        val loggedIn = accountPreferences.isLoggedIn()
        return loggedInSubject.t(loggedIn)
    }

    @NotNull
    override fun clearMemberData(): dr.h =
        dr.h(IndexedAction(this, 3))

    @NotNull
    override fun loadEmail() =
        ir.k_2(AccountDetailCallable(this, 0))

    @NotNull
    override fun loadBasketId() =
        ir.k_2(AccountIdCallable(this, 0))

    @NotNull
    override fun saveBasketId(@NotNull basketId: String): dr.h =
        dr.h(AccountEmailTask(this, basketId, 1))

    @NotNull
    override fun saveSub(@NotNull sub: String): dr.h =
        dr.h(ValueAction(3, this, sub))

    @NotNull
    override fun saveMemberId(@NotNull memberId: String): dr.h =
        dr.h(MemberActionTask(this, memberId, 0))

    @NotNull
    override fun loadMemberId() =
        ir.k_2(AccountIdCallable(this, 1))

    @NotNull
    override fun loadSub() =
        ir.k_2(AccountDetailCallable(this, 1))

    @NotNull
    override fun setAutoLogin(enabled: Boolean): dr.h =
        dr.h(AutoLoginTask(0, this, enabled))

    /**
     * CountCallable kind 0 loads account info, not the count.
     */
    @NotNull
    override fun observeAccountInfo() =
        hr.z_2(CountCallable(this, 0))

    /**
     * Clears all account preferences, then stores logged-in as false.
     */
    @NotNull
    override fun logout(): dr.i_2 =
        dr.i_2(AccountCallable(this, 0))

    @NotNull
    override fun saveEmail(@NotNull email: String): dr.h =
        dr.h(AccountEmailTask(this, email, 0))

    /**
     * Writes directly when called instead of being wrapped in a task like the other setters.
     */
    override fun setNotificationEnabled(enabled: Boolean): Unit =
        accountPreferences.setNotificationEnabled(enabled)

    @NotNull
    override fun saveToken(token: String?): dr.h =
        dr.h(MemberActionTask(this, token, 1))

    @NotNull
    override fun setOptIn(optIn: Boolean): dr.h =
        dr.h(OptInTask(this, optIn))

    /**
     * Each load also pushes the count, as Int, to observeCount subscribers.
     */
    @NotNull
    override fun loadCount(): dr.i_2 =
        dr.i_2(CountCallable(this, 1))

    @NotNull
    override fun saveCount(count: Int): dr.h =
        dr.h(CountUpdateTask(this, count))

    @NotNull
    override fun observeCount(): hr.a0_2<Int> {
        val c = countSubject
        return androidx.activity.b_2.h(c, c, "hide(...)")
    }

    @NotNull
    override fun clearTokens(): dr.h =
        dr.h(ActionTask(this, 3))

    /**
     * Besides saving both flags, this pushes false to the logged-in observers.
     */
    @NotNull
    override fun updateLoginState(rememberMe: Boolean, enabled: Boolean): dr.h =
        dr.h(PreferenceUpdateTask(this, rememberMe, enabled))

    /**
     * Kind 1 clears only login history and leaves the other account data.
     */
    @NotNull
    override fun clearLoginHistory(): dr.i_2 =
        dr.i_2(AccountCallable(this, 1))

    @NotNull
    override fun clearProfile(): dr.h =
        dr.h(AccountClearTask(this, 1))

    @NotNull
    override fun clearETag(): dr.h =
        dr.h(ActionRunnable(4, this, ""))
}
