/*
 * Builds a LoginRemoteDataSource from the login API, the region config and the error mapper. All
 * three providers are resolved anew on each get() and passed in constructor order.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.login3.LoginRemoteDataSource
import dagger.internal.Factory
import javax.inject.Provider

/**
 * internal limits this factory to its own module.
 */
internal class ApiErrorHandlerApiFactory(
    api: Provider<LoginRemoteDataSource.LoginApi>,
    parameter: Provider<RegionConfig>,
    apiErrorHandler: Provider<ApiErrorMapper>
) : Factory<LoginRemoteDataSource> {

    @JvmField val api: Provider<LoginRemoteDataSource.LoginApi> = api
    @JvmField val parameter: Provider<RegionConfig> = parameter
    @JvmField val apiErrorHandler: Provider<ApiErrorMapper> = apiErrorHandler

    override fun get(): LoginRemoteDataSource = LoginRemoteDataSource(
        api.get(),
        parameter.get(),
        apiErrorHandler.get()
    )
}
