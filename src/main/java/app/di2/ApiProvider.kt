/*
 * Builds a FavoritesService on each get() call, passing the API, region config and error mapper
 * from the three providers in constructor order; this class keeps no built instance between calls.
 */
package app.di2

import app.data.collection.FavoritesService
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider

class ApiProvider(
        private val apiProvider: Provider<FavoritesService.FavoritesApi>,
        private val parameterProvider: Provider<RegionConfig>,
        private val errorHandlerProvider: Provider<ApiErrorMapper>
) : Factory<FavoritesService> {
    override fun get(): FavoritesService {
        return FavoritesService(
                apiProvider.get(),
                parameterProvider.get(),
                errorHandlerProvider.get()
        )
    }
}
