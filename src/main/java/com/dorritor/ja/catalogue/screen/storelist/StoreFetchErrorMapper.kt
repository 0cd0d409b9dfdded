/*
 * Tags every incoming throwable as a LOCATION failure by wrapping it in a StoreFetchException
 * before handing it on.
 */
package com.dorritor.ja.catalogue.screen.storelist

import ar.a_2
import app.catalogue.Failure
import hr.r_2
import yq.j_2

object StoreFetchErrorMapper : j_2<Any, Any> {
    override fun apply(value: Any): Any {
        val throwable = value as Throwable
        val exception = StoreListUseCaseImpl.StoreFetchException(throwable, Failure.FailureType.LOCATION)
        return r_2(a_2.l_2(exception))
    }
}
