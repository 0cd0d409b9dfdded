/*
 * Asks GarmentSupportApi, with the signing key and locale tag from SiteConfig, whether a product
 * has size support and which size is recommended. Every error becomes a plain fallback value.
 * SupportedResponseMapper maps the support check and also stores the returned session id through
 * commonPreferencesDataManager and the inherited subscribeCompletable.
 */
package app.product5

import app.bratavio.support.GarmentSupportApi
import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.preferences.AppPreferencesRx
import app.product6.GarmentSupportBusinessModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable

internal class MySizeAssistViewModel(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val bratavioMySizeAssistDataManager: GarmentSupportApi<GarmentSupportBusinessModel>,
    val featureFlagsConfiguration: SiteConfig,
    val commonPreferencesDataManager: AppPreferencesRx
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    ProductService {

    /**
     * Emits true only for a SUPPORTED response; any error, whether from the call or from the
     * mapper, becomes false.
     */
    override fun fetchByProductId(productId: String): Observable<Boolean> {
        return bratavioMySizeAssistDataManager.getGarmentSupport(
            featureFlagsConfiguration.signingKey,
            featureFlagsConfiguration.countryLocaleTag,
            productId
        )
            .map(SupportedResponseMapper<Any, Any>(this))
            .onErrorResumeNext(ErrorToFalse.instance)
    }

    /**
     * Passes the token first, before the key, locale and product id; any error becomes an empty
     * string.
     */
    override fun fetchByLocale(productId: String, token: String): Observable<String> {
        return bratavioMySizeAssistDataManager.getRecommendedSize(
            token,
            featureFlagsConfiguration.signingKey,
            featureFlagsConfiguration.countryLocaleTag,
            productId
        )
            .onErrorResumeNext(EmptyStringOnError.instance)
    }
}
