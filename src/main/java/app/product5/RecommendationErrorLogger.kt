/*
 * Logs recommendation fetch failures at info level together with the error message.
 */
package app.product5

import app.logging.Logger
import io.reactivex.rxjava3.functions.Consumer

private object RecommendationErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Logger.FOREST.i(throwable, "fetchProductListByRecommendation error: ${throwable.message}")
    }
}
