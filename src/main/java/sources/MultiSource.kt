package sources

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Source chosen by selector: 12 answers that no promotion coupon was requested.
 */
class MultiSource(private val selector: Int) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        when (selector) {
            12 -> emitter.onSuccess(false)
            else -> emitter.onError(IllegalArgumentException("selector $selector"))
        }
    }
}
