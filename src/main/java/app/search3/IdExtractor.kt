/*
 * Rx mapping function that turns each favorite store model into its id.
 */
package app.search3

import favoritemodel.FavoriteStoreBusinessModel
import io.reactivex.functions.Function

object IdExtractor : Function<FavoriteStoreBusinessModel, String> {
    override fun apply(it: FavoriteStoreBusinessModel): String {
        return it.id
    }
}
