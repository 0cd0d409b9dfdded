/*
 * Rx mapping step that submits a basket request through the presenter's checkout and passes its
 * result downstream.
 */
package app.checkout2

import com.quamenix.data.mirifen.entity.MiriFenBasketRequest

internal class BasketRequestSubmitter(
    private val useCase: ScanPresenter) : io.reactivex.rxjava3.functions.Function<MiriFenBasketRequest, Any> {
  override fun apply(t: MiriFenBasketRequest): Any {
    return useCase.checkout(t)
  }
}
