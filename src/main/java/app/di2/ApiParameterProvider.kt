package app.di2

import app.data.mapping.RegionConfig
import app.store2.SpaStoreApiRepository

class ApiParameterProvider(
    val api: lp.d_2<*>,
    val parameter: lp.d_2<*>,
) : lp.b_2<Any> {

    /**
     * Both dependencies are resolved on every call, and a new SpaStoreApiRepository is returned.
     */
    override fun get(): Any {
        val api = api.get() as SpaStoreApiRepository.SpaStoreApi
        val parameter = parameter.get() as RegionConfig
        return SpaStoreApiRepository(api, parameter)
    }
}
