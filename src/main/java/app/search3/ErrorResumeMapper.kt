/*
 * Turns each upstream value into a fresh product data load passed through I18nBuilder, and hands
 * any load error to EmptyErrorMapper instead of ending the stream.
 */
package app.search3

import io.reactivex.rxjava3.functions.Function

class ErrorResumeMapper(
    private val viewModel: SearchPresenter,
    private val retryOnError: Boolean,
) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        // The cast throws ClassCastException if the value is not a Boolean.
        value as Boolean
        return viewModel
            .productDataManager
            .loadData()
            .flatMap(
                I18nBuilder(
                    viewModel = viewModel,
                    retryOnError = retryOnError,
                ),
            ).onErrorResumeNext { error ->
                EmptyErrorMapper.apply(error)
            }
    }
}
