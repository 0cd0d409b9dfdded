/*
 * Each get() casts the single provider's value to CertonaRemote.SingleApiInterface and wraps it in
 * a new CertonaRemote.
 */
package app.di2

import dagger.internal.Factory
import javax.inject.Provider
import app.recommendation.CertonaRemote

class ApiOnlyFactory(private val apiProvider: Provider<*>) : Factory<Any> {

    override fun get(): Any {
        val api = apiProvider.get() as CertonaRemote.SingleApiInterface
        return CertonaRemote(api)
    }
}
