package com.dorritor.ja.catalogue.screen.storelist

import app.catalogue.Failure

/**
 * The StoreListUseCase behind the store list screen. A fetch error is wrapped in
 * StoreFetchException together with the FailureType the screen reports it as.
 */
abstract class StoreListUseCaseImpl : StoreListUseCase {

    class StoreFetchException(val throwable: Throwable, val failureType: Failure.FailureType) : Exception(throwable)
}
