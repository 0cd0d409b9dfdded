/*
 * Formats a count for the view model's badge, showing "9+" above 9, sets hasNotifications when
 * positive, then signals refreshSubject.
 */
package app.checkout

import app.config.Signal

class BadgeCountHandler(val viewModel: MembershipViewModel) : (Int) -> Unit {

    override fun invoke(it: Int) {
        var cartCount = ""
        if (it > 9) {
            cartCount = "9+"
        } else {
            cartCount = it.toString()
        }
        viewModel.badgeCount.set(cartCount)
        viewModel.hasNotifications = it > 0
        viewModel.refreshSubject.onNext(Signal)
    }
}
