package app.login3

import com.quamenix.data.login.entity.Login
import com.quamenix.data.login.entity.LoginPost

import network.ApiResult

import http.BodyParam
import app.data.mapping.Endpoint
import http.PathName

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig

import io.reactivex.rxjava3.core.Maybe

/**
 * Bundles the API, the brand and region values for its path, and the error mapper for its
 * responses.
 */
internal class LoginRemoteDataSource(
    val api: LoginApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {
    internal interface LoginApi {
        /**
         * brand and region fill the path placeholders; LoginPost is sent as the request body.
         */
        @Endpoint("{brand}/{region}/accounts/login")
        fun login(
            @PathName("brand") brand: String,
            @PathName("region") region: String,
            @BodyParam loginPost: LoginPost
        ): Maybe<ApiResult<Login>>
    }
}
