/*
 * Retrofit declaration that POSTs payment information to the session endpoint; the Completable
 * completes on a 2xx response and errors otherwise.
 */
package selnolin

import com.quamenix.data.selnolin.entity.PayInformation
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Completable

interface SelnolinSessionApi {

    @POST("{region}/api/native-app/v5/{locale}/selnolin/session")
    fun createSession(@Path("region") region: String,
                      @Path("locale") locale: String,
                      @Body payInformation: PayInformation): Completable
}
