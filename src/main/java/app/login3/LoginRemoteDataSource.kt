/*
 * Bundles the Retrofit login API with the brand and region settings and the error mapper that
 * callers combine to issue a login request.
 */
package app.login3

import com.quamenix.data.login.entity.Login
import com.quamenix.data.login.entity.LoginPost

import retrofit2.adapter.rxjava3.Result

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig

import io.reactivex.rxjava3.core.Single

internal class LoginRemoteDataSource(
    val api: LoginApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {
    internal interface LoginApi {
        /**
         * Brand and region fill the path placeholders. Result wraps the response, so HTTP failures
         * arrive as values rather than as stream errors.
         */
        @POST("{brand}/{region}/accounts/login")
        fun login(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body loginPost: LoginPost
        ): Single<Result<Login>>
    }
}
