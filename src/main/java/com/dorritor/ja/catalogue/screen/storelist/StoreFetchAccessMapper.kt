/*
 * Turns an upstream error into a failed Completable carrying a StoreFetchException. FailureMapper
 * classifies the throwable, with INVENTORY as its fallback. Any result other than
 * ACCESS_RESTRICTION collapses to INVENTORY, so only those two types leave here.
 */
package com.dorritor.ja.catalogue.screen.storelist

import app.catalogue.Failure
import app.catalogue.FailureMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

object StoreFetchAccessMapper : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val throwable = value as Throwable
        val failureType = if (FailureMapper.failureTypeOf(throwable, Failure.FailureType.INVENTORY) != Failure.FailureType.ACCESS_RESTRICTION) {
            Failure.FailureType.INVENTORY
        } else {
            Failure.FailureType.ACCESS_RESTRICTION
        }
        return Completable.error(StoreListUseCaseImpl.StoreFetchException(throwable, failureType))
    }
}
