/*
 * Receives a stream error and passes it to handleFetchError, along with a StoreListLoader built
 * from the captured keyword, page and sortBy. A StoreFetchException is unwrapped into its original
 * throwable and its tagged failure type. Any other throwable is reported as DEFAULT.
 */
package com.dorritor.ja.catalogue.screen.storelist

import app.catalogue.Failure
import app.model.selection.StoreListLoader
import yq.e_2

class StoreFetchErrorConsumer(
    val useCase: StoreListUseCaseImpl,
    val keyword: String,
    val page: Int,
    val sortBy: String
) : e_2<Any> {
    override fun accept(error: Any) {
        val e = error as Throwable
        val (throwable, failureType) = if (e is StoreListUseCaseImpl.StoreFetchException) {
            Pair(e.throwable, e.failureType)
        } else {
            Pair(e, Failure.FailureType.DEFAULT)
        }
        StoreListUseCaseImpl.handleFetchError(
            useCase,
            throwable,
            failureType,
            StoreListLoader(useCase, keyword, page, sortBy)
        )
    }
}
