package mirifen

import com.quamenix.data.mirifen.entity.MiriFenBasketRequest
import io.reactivex.rxjava3.core.Completable
import app.data.mapping.handleResponseMaybe

internal class MiriFenRepositoryImpl(
    private val remoteApi: MiriFenRemote
) : MiriFenRepository {

    /**
     * A failure is mapped as the SPA endpoints' (ApiErrorMapper.toThrowable, a SpaException). ignoreElement drops any emitted value, so
     * an empty result still completes.
     */
    override fun checkout(request: MiriFenBasketRequest): Completable {
        return remoteApi.run {
            miriFenApi.createMiriFenBasket(miriFenApiParameter.region, miriFenApiParameter.locale, request)
                .map { if (it.response()?.isSuccessful == true) it else throw miriFenHandler.toThrowable(it) }
                .ignoreElement()
        }
    }
}
