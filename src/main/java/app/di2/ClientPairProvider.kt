/*
 * Supplies a RetrofitFactory built from a new call adapter factory and a converter factory
 * wrapping a new Headers2.
 */
package app.di2

import converter.ConverterFactory
import json.Headers2
import adapter.CallAdapterFactory
import binding.Factory

class ClientPairProvider : Factory<RetrofitFactory> {
    override fun get(): RetrofitFactory =
        RetrofitFactory(CallAdapterFactory(), ConverterFactory(Headers2()))

    /**
     * Holds one shared instance of this provider.
     */
    object Holder {
        @JvmField
        val instance = ClientPairProvider()
    }
}
