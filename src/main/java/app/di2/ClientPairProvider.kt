package app.di2

import converter.ConverterFactory
import json.Headers2
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import dagger.internal.Factory

class ClientPairProvider : Factory<RetrofitFactory> {
    override fun get(): RetrofitFactory =
        RetrofitFactory(RxJava3CallAdapterFactory(), ConverterFactory(Headers2()))

    /**
     * One shared factory instance. Each get() still builds a new RetrofitFactory.
     */
    object Holder {
        @JvmField
        val instance = ClientPairProvider()
    }
}
