package com.dorritor.ja.catalogue.screen.storelist

import app.catalogue.Failure
import app.catalogue.FailureMapper
import wq.b_2
import yq.j_2

object StoreFetchAccessMapper : j_2<Any, Any> {
    override fun apply(value: Any): Any {
        val throwable = value as Throwable
        // Only access restrictions keep their own type. Every other failure is reported as
        // INVENTORY.
        val failureType = if (FailureMapper.failureTypeOf(throwable) != Failure.FailureType.ACCESS_RESTRICTION) {
            Failure.FailureType.INVENTORY
        } else {
            Failure.FailureType.ACCESS_RESTRICTION
        }
        return b_2.i(StoreListUseCaseImpl.StoreFetchException(throwable, failureType))
    }
}
