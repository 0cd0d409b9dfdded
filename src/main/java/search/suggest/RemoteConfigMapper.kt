package search.suggest

import ir.MappedSingle
import ir.MaybeOnErrorResumeNext
import ir.RetryWrapper
import mp.IdentityFunction
import yq.Function
import app.remoteconfig2.RemoteConfigBusinessModel

class RemoteConfigMapper<T, R>(
    val owner: SearchViewModel,
    val keyword: String
) : Function<RemoteConfigBusinessModel, MaybeOnErrorResumeNext<Any, Any>> {

    override fun apply(remoteConfig: RemoteConfigBusinessModel): MaybeOnErrorResumeNext<Any, Any> {
        val viewModel = this.owner

        // Keyword, feature and category limits for this keyword come from the remote config.
        val s = viewModel
            .productDataManager
            .getKeywordSuggestions(
                keyword,
                remoteConfig.typeaheadKeywordsLimit,
                remoteConfig.typeaheadFeaturesLimit,
                remoteConfig.typeaheadCategoriesLimit
            )

        // Results pass through the shared mapper, which narrows category nodes to those matching
        // category suggestions.
        val mapped = MappedSingle(s, SuggestionFunctions.mapper)
        // Errors are routed to ErrorHandler, which reports a Failure with a reload retry.
        val withErrorHandler = RetryWrapper(mapped, ErrorHandler<Any>(viewModel))
        return MaybeOnErrorResumeNext(withErrorHandler, IdentityFunction.INSTANCE)
    }
}
