package app.di2

import app.di.Factory
import app.di.ProviderSource
import app.recommendation.CertonaRemote

class ApiOnlyFactory(private val apiProvider: ProviderSource) : Factory {

    /**
     * Each call returns a new wrapper around the API provider's instance.
     */
    override fun get(): Any {
        val api = apiProvider.get() as CertonaRemote.SingleApiInterface
        return CertonaRemote(api)
    }
}
