/*
 * Maps a remote configuration to a keyword-suggestion request for the stored keyword, with the
 * config's three typeahead limits capping keywords, features and categories. The reply passes
 * through SuggestionFunctions.mapper. Any error is first reported to the view model through
 * ErrorHandler and then still travels downstream, because doOnError does not consume it.
 */
package search.suggest

import em.OrderSummaries
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.remoteconfig2.RemoteConfigBusinessModel

class RemoteConfigMapper(
    val owner: SearchViewModel,
    val keyword: String
) : Function<RemoteConfigBusinessModel, Single<OrderSummaries>> {

    override fun apply(remoteConfig: RemoteConfigBusinessModel): Single<OrderSummaries> {
        val viewModel = this.owner

        val s = viewModel
            .productDataManager
            .getKeywordSuggestions(
                keyword,
                remoteConfig.typeaheadKeywordsLimit,
                remoteConfig.typeaheadFeaturesLimit,
                remoteConfig.typeaheadCategoriesLimit
            )

        val mapped = s.map(SuggestionFunctions.mapper)
        return mapped.doOnError(ErrorHandler<Any>(viewModel))
    }
}
