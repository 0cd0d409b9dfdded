/*
 * Pushes Signal into the owning fragment's backPressSubject on every invocation.
 */
package app.productlist2

import app.config.Signal

class EmitUnitAction(private val owner: ProductListTabFragment) :
    () -> Unit {
    override fun invoke() {
        owner.backPressSubject.onNext(Signal)
    }

}
