/*
 * When settings report a linkage, runs the owner's pending action and then clears it so it runs
 * only once; otherwise the action stays queued.
 */
package app.checkout2

import account.settings2.AccountSettingBusinessModel

class DismissPendingActionHandler(
    val owner: CheckoutViewModel,
) : (AccountSettingBusinessModel) -> Unit {

    override fun invoke(settings: AccountSettingBusinessModel) {
        if (settings.hasLinkage) {
            owner.pendingAction?.run()
            owner.pendingAction = null
        }
    }
}
