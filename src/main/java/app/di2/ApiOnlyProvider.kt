/*
 * Casts the injected value to ApiClient.Api and wraps it in a new ApiClient.
 */
package app.di2

import apiclient.ApiClient

class ApiOnlyProvider(
    val api: lp.d_2<*>,
) : lp.b_2<Any> {

    override fun get(): Any {
        val api = api.get() as ApiClient.Api
        return ApiClient(api)
    }
}
