package account.linkage

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResultSpa
import com.quamenix.data.account.entity.AuthenticationCode
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import selnolin.SelnolinSessionApi

/**
 * Bundles the linkage API, the payment session API, the brand, region and locale values for their
 * paths, and the error mapper for their responses.
 */
class LinkageApiSource(
    val api: LinkageApi,
    val selnoLinSpaApi: SelnolinSessionApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {
    /**
     * The account linkage endpoints AccountRepository calls. The tree names no path for any of
     * them: these follow the {brand}/{region}/accounts paths of the account APIs beside them.
     */
    interface LinkageApi {

        /** The member's account linkages. The tree names no path for this endpoint. */
        @GET("{brand}/{region}/accounts/linkage")
        fun fetchLinkage(@Path("brand") brand: String,
                         @Path("region") region: String)
                : Single<Result<SPAResponseT<List<AccountLinkageResultSpa>>>>

        /** Removes the member's account linkage. The tree names no path for this endpoint. */
        @DELETE("{brand}/{region}/accounts/linkage")
        fun deleteLinkage(@Path("brand") brand: String,
                          @Path("region") region: String)
                : Completable

        /**
         * Logs in to the linked account with an authorization code. The tree names no path for
         * this endpoint.
         */
        @POST("{brand}/{region}/accounts/linkage/login")
        fun login(@Path("brand") brand: String,
                  @Path("region") region: String,
                  @Body authenticationCode: AuthenticationCode)
                : Single<Result<Account>>

        /**
         * Opens the web view page [redirectUrl] for [basketId]; the answer is a redirect whose
         * cookies and location are read, not its body. The tree names no path or query names for
         * this endpoint.
         */
        @GET("{brand}/{region}/accounts/linkage/webview")
        fun openWebview(@Path("brand") brand: String,
                        @Path("region") region: String,
                        @Query("redirectUrl") redirectUrl: String,
                        @Query("basketId") basketId: String,
                        @Query("invokedInApp") invokedInApp: Boolean)
                : Single<Result<Unit>>
    }
}
