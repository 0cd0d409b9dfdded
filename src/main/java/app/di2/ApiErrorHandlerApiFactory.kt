package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.login3.LoginRemoteDataSource
import factory.Factory
import factory.ProviderSource
import provider.Provider

/**
 * Builds a new LoginRemoteDataSource on each get() from the login api, the region config and the
 * error mapper providers.
 */
class ApiErrorHandlerApiFactory(
    api: ProviderSource<LoginRemoteDataSource.LoginApi>,
    parameter: ProviderSource<RegionConfig>,
    apiErrorHandler: ProviderSource<ApiErrorMapper>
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
