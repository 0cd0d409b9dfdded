package payment

import app.data.mapping.ApiErrorMapper

/**
 * The payment API client that reports API errors through the error mapper (built by
 * ApiErrorFactory from the Retrofit API and the mapper).
 */
class ApiErrorClient(
    val api: ApiErrorInterface,
    val handler: ApiErrorMapper
) {
    /** The Retrofit API this client calls. */
    interface ApiErrorInterface
}
