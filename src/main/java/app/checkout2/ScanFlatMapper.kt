package app.checkout2

import com.quamenix.data.mirifen.entity.MiriFenBasketRequest
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Sends the basket made from the store mode and its scanned products for checkout.
 */
internal class ScanFlatMapper(private val presenter: ScanPresenter) : Function<MiriFenBasketRequest, CompletableSource> {
    override fun apply(request: MiriFenBasketRequest): CompletableSource = presenter.checkout(request)
}
