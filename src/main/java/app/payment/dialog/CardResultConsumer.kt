/*
 * Forwards the promotion image to promotionImageEvents only when the response carries a result
 * whose id is non-null and non-empty; other responses are dropped.
 */
package app.payment.dialog

import app.payment.model.PromotionResult
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.functions.Consumer

class CardResultConsumer(private val viewModel: PaymentCardViewModel) : Consumer<SPAResponseT<PromotionResult>> {
    override fun accept(result: SPAResponseT<PromotionResult>) {
        if (!result.result?.id.isNullOrEmpty()) {
            viewModel.promotionImageEvents.onNext(result.result!!.image)
        }
    }
}
