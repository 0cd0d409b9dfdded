package app.di2

import app.bratavio.support.BratavioRemoteDataSource
import app.data.mapping.ApiErrorMapper
import app.di.Factory
import app.di.ProviderSource

class ApiServiceFactory4(
    private val apiProvider: ProviderSource,
    private val apiErrorHandlerProvider: ProviderSource
) : Factory {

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
