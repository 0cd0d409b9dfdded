package app.checkout

import io.reactivex.rxjava3.core.Observable

/**
 * The member screen's use case under the names the member screen's view model calls: its two menus, and the syncs and
 * load of the membership, each one of the menu presenter's members (MenuPresenter implements it).
 */
interface MemberUseCase : MenuView {
    /** The text menu, in order; the first row is drawn as the list's first. */
    fun primaryMenuItems(): List<ClickTarget> = getMenuList()

    /** The icon menu, in order. */
    fun secondaryMenuItems(): List<ClickTarget> = getIconList()

    /** Refreshes the member banners (the CMS membership banners). */
    fun syncProfile() = refreshAccount()

    /** Refreshes the member ticker. */
    fun syncMembership() = signOut()

    /** The ticker key the member last saw, and its changes. */
    fun observeTickerString(): Observable<String> = observeTicker()

    /** Stores the key of the ticker the member closed. */
    fun saveTicker(key: String) = setTicker(key)

    /** Resolves the member id (getTickerInput gives it); onRetry is run when the user asks to try again after a failure. */
    fun loadMembership(onRetry: () -> Unit) = syncAccount(onRetry)
}
