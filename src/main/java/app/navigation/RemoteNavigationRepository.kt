package app.navigation

import app.cms.CmsItemsRemote
import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.retryOnUnauthorized
import app.device.data.SessionStateSource
import com.quamenix.data.navigation.entity.CmsResultEr
import hr.a0_2
import tr.a_2
import wq.b_2
import wq.j_2
import yq.e_2

/**
 * Keeps PLP and navigation results in memory caches, and also writes navigation to disk as a
 * fallback for failed requests.
 */
class RemoteNavigationRepository<CMS_ER_BUSINESS_MODEL : Any>(
    private val cmsRemoteV1: CmsItemsRemote
    , private val devicesDataManager: SessionStateSource
    , private val cmsMapperER: Converter<CMS_ER_BUSINESS_MODEL, CmsResultEr>
    , private val localNavigationReader: LocalNavigationReader
) : NavigationRepository<CMS_ER_BUSINESS_MODEL> {


    private val navigationCache = MemoryCache<CMS_ER_BUSINESS_MODEL>(0)
    private val navigationLoaded = a_2.D<Boolean>()

    private val loading = a_2.D<Boolean>()
    override fun observeLoading(): j_2<Boolean> = a0_2(loading)
    /**
     * A cached value for plpPath returns early without a request. Pruning runs first, so the check
     * sees the pruned cache.
     */
    override fun loadPlp(plpPath: String): b_2 {
        loading.c(true)

        plpCache.removeOldEntries()
        if (plpCache[plpPath]?.value != null) {
            loading.c(false)
            return dr.f_2.a
        }


        // unwrap the response, cache the mapped result on success and clear the loading flag either way
        return dr.j_2(
            ir.d_2(
                ir.f_2(
                    ir.n_2(cmsRemoteV1.getPlpResult(plpPath), PlpResultUnwrapper),
                    e_2<Any> { plpResult ->
                        plpCache[cmsMapperER.convert(plpResult as CmsResultEr)] = plpPath
                        loading.c(false)
                    }
                ),
                e_2<Throwable> { loading.c(false) }
            )
        ).retryOnUnauthorized(devicesDataManager, true) {
            // The retry runs the whole method again, including the cache check.
            loadPlp(plpPath)
        }

    }

    private val plpCache = MemoryCache<CMS_ER_BUSINESS_MODEL>(0)
    override fun observePlp(plpPath: String): j_2<CMS_ER_BUSINESS_MODEL> = a0_2(plpCache.observe(plpPath))


    override fun observeNavigation(): j_2<CMS_ER_BUSINESS_MODEL> =
        a0_2(navigationCache.observe("NAVIGATION"))


    override fun loadNavigation(): b_2 {
        loading.c(true)

        navigationCache.removeOldEntries()
        // Navigation uses the single fixed key "NAVIGATION", the same one observeNavigation reads.
        if (navigationCache["NAVIGATION"]?.value != null) {
            navigationLoaded.c(true)
            loading.c(false)
            return dr.f_2.a
        }


        // on failure the last navigation stored on disk is used instead, if there is one
        return dr.j_2(
            ir.d_2(
                ir.f_2(
                    ir.n_2(cmsRemoteV1.getNavigationData(), NavigationResultUnwrapper),
                    e_2<Any> { navigationResult ->
                        localNavigationReader.write(navigationResult as CmsResultEr)
                        navigationCache[cmsMapperER.convert(navigationResult)] = "NAVIGATION"
                        navigationLoaded.c(true)
                        loading.c(false)
                    }
                ),
                e_2<Throwable> {
                    loading.c(false)
                    // Without a stored file, this call does not change the cache. navigationLoaded
                    // is only ever given true.
                    if(localNavigationReader.exists()) {
                        navigationCache[cmsMapperER.convert(localNavigationReader.read())] = "NAVIGATION"
                        navigationLoaded.c(true)
                    }
                }
            )
        ).retryOnUnauthorized(devicesDataManager, true) {
            loadNavigation()
        }

    }

}
