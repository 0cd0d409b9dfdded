/*
 * Builds a new ApiErrorClient on each get() from the API interface and ApiErrorMapper that its two
 * providers yield; a provider of any other type throws ClassCastException there.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import dagger.internal.Factory
import javax.inject.Provider
import payment.ApiErrorClient

class ApiErrorFactory(private val apiProvider: Provider<*>, private val apiErrorHandlerProvider: Provider<*>) : Factory<Any> {

    override fun get(): Any {
        val api = apiProvider.get() as ApiErrorClient.ApiErrorInterface
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return ApiErrorClient(api, apiErrorHandler)
    }
}
