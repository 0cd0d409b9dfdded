package app.di2

import app.bratavio.support.BratavioRemoteDataSource
import app.data.mapping.ApiErrorMapper
import dagger.internal.Factory
import javax.inject.Provider

class ApiServiceFactory4(
    private val apiProvider: Provider<*>,
    private val apiErrorHandlerProvider: Provider<*>
) : Factory<Any> {

    /**
     * Each call builds a new BratavioRemoteDataSource; a provider yielding another type throws
     * ClassCastException here.
     */
    override fun get(): Any {
        val api = apiProvider.get() as BratavioRemoteDataSource.BratavioRemoteApi
        val apiErrorHandler = apiErrorHandlerProvider.get() as ApiErrorMapper
        return BratavioRemoteDataSource(api, apiErrorHandler)
    }
}
