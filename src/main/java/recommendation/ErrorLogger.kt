/*
 * Logs each error it receives through Timber, along with the throwable and its message.
 */
package recommendation

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(pT: Throwable) {
        Timber.e(pT, "fetchProductListByRecommendation error: ${pT.message}")
    }
}
