package app.di2

import app.cache.MappingRetrofitSource
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig

class ApiWithHandlerProvider(
    val api: lp.d_2<*>,
    val parameter: lp.d_2<*>,
    val handler: lp.d_2<*>,
) : lp.b_2<Any> {

    /**
     * All three dependencies are resolved on each call. A provider yielding the wrong class throws
     * ClassCastException.
     */
    override fun get(): Any {
        val api = api.get() as MappingRetrofitSource.MappingApi
        val parameter = parameter.get() as RegionConfig
        val handler = handler.get() as ApiErrorMapper
        return MappingRetrofitSource(api, parameter, handler)
    }
}
