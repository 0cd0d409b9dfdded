/*
 * Builds the ApiCallback objects returned for two web API methods, each pairing the caller's
 * session with a WebApiMethod name and a result map. The token callback always reports result_code
 * 200 and code 0. The user callback takes device and account fields from its arguments and adds
 * constant values.
 */
package app.webview2

import com.dorritor.ja.catalogue.screen.web.ApiCallback

/**
 * Factory that builds [ApiCallback] instances for the various Web API responses.
 */
object ApiCallbackFactory {

    @JvmStatic
    fun createTokenCallback(session: String, accessToken: String): ApiCallback = ApiCallback(
        session,
        WebApiMethod.GET_ACCOUNT_ACCESS_TOKEN,
        mapOf(
            Pair("result_code", 200),
            Pair("accesstoken", accessToken),
            Pair("message", ""),
            Pair("code", 0)
        )
    )

    /**
     * userId fills both certificate_id and user_id, and linkageStatus true becomes 1 while false
     * becomes 0.
     */
    @JvmStatic
    fun createUserCallback(
        session: String,
        osVersion: String,
        deviceName: String,
        userId: String,
        linkageStatus: Boolean
    ): ApiCallback = ApiCallback(
        session,
        WebApiMethod.GET_USER,
        mapOf(
            Pair("app_version", "7.25.800"),
            Pair("os_type", 1),
            Pair("device_name", deviceName),
            Pair("certificate_id", userId),
            Pair("linkage_status", if (linkageStatus) 1 else 0),
            Pair("os_version", osVersion),
            Pair("user_id", userId),
            Pair("device_type", 1)
        )
    )
}
