/*
 * Emits SharedHolder into the owner's tabListVm stateSubject on every invocation.
 */
package app.productlist2

import app.config.SharedHolder

class TabListRefreshAction(private val owner: ProductListTabFragment) :
    () -> Unit {
    override fun invoke() {
        owner.tabListVm.stateSubject.onNext(SharedHolder)
    }
}
