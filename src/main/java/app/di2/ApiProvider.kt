package app.di2

import app.data.collection.FavoritesService
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.inject.Factory
import app.inject.ProviderSource

class ApiProvider(
        private val apiProvider: ProviderSource<FavoritesService.FavoritesApi>,
        private val parameterProvider: ProviderSource<RegionConfig>,
        private val errorHandlerProvider: ProviderSource<ApiErrorMapper>
) : Factory<FavoritesService> {
    /**
     * All three sources are resolved on every call, so each get() returns a new FavoritesService.
     */
    override fun get(): FavoritesService {
        return FavoritesService(
                apiProvider.get(),
                parameterProvider.get(),
                errorHandlerProvider.get()
        )
    }
}
