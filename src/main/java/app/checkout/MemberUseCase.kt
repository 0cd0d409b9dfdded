package app.checkout

import app.catalogue.UseCase
import io.reactivex.rxjava3.core.Observable

/**
 * The member screen's use case: its two menus, and the syncs and load of the membership.
 */
interface MemberUseCase : UseCase {
    /** The menu shown first, in order. */
    fun primaryMenuItems(): List<ClickTarget>

    /** The menu shown below it, in order. */
    fun secondaryMenuItems(): List<ClickTarget>

    /** Syncs the member's profile with the online account. */
    fun syncProfile()

    /** Syncs the membership state with the online account. */
    fun syncMembership()

    /** The stored key of the ticker the member last saw ("message-url"), and its changes. */
    fun observeTickerString(): Observable<String>

    /** Stores the key of the ticker the member closed ("message-url"); observeTickerString gives it from then on. */
    fun saveTicker(key: String)

    /** Loads the membership; onRetry is run when the user asks to try again after a failure. */
    fun loadMembership(onRetry: () -> Unit)
}
