package com.dorritor.ja.catalogue.screen.storelist

import io.reactivex.rxjava3.internal.functions.Functions
import app.catalogue.Failure
import hr.r_2
import io.reactivex.rxjava3.functions.Function

object StoreFetchErrorMapper : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val throwable = value as Throwable
        // Every error is tagged LOCATION, whatever its actual cause.
        val exception = StoreListUseCaseImpl.StoreFetchException(throwable, Failure.FailureType.LOCATION)
        return r_2(Functions.l_2(exception))
    }
}
