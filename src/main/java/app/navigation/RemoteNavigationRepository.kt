/*
 * Fetches navigation and PLP content from the CMS remote, converts each CmsResultEr into the
 * caller's model and stores it in in-memory caches that the observe methods read by key.
 * Navigation is also saved through the local reader on success and restored from it after a
 * failure. Both loads report progress on one shared loading subject.
 */
package app.navigation

import app.cms.CmsItemsRemote
import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import app.data.mapping.retryOnUnauthorized
import app.device.data.SessionStateSource
import com.quamenix.data.navigation.entity.CmsResultEr
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer

class RemoteNavigationRepository<CMS_ER_BUSINESS_MODEL : Any>(
    private val cmsRemoteV1: CmsItemsRemote
    , private val devicesDataManager: SessionStateSource
    , private val cmsMapperER: Converter<CMS_ER_BUSINESS_MODEL, CmsResultEr>
    , private val localNavigationReader: LocalNavigationReader
) : NavigationRepository<CMS_ER_BUSINESS_MODEL> {


    /**
     * Holds the single navigation model, always under the key "NAVIGATION", which loadNavigation
     * writes and observeNavigation reads.
     */
    private val navigationCache = MemoryCache<CMS_ER_BUSINESS_MODEL>(0)
    /**
     * Emits only true, whenever a navigation model reaches the cache from memory, network or disk.
     */
    private val navigationLoaded = BehaviorSubject.create<Boolean>()

    /**
     * Shared by both loads: set true on each call, then false on a cache hit, success or error.
     */
    private val loading = BehaviorSubject.create<Boolean>()
    override fun observeLoading(): Observable<Boolean> = ObservableHide(loading)
    override fun loadPlp(plpPath: String): Completable {
        // Runs when loadPlp is called rather than when the Completable is subscribed, as does the
        // cache check below.
        loading.onNext(true)

        plpCache.removeOldEntries()
        // Example: loadPlp("a") after an earlier successful load of "a" finds a value, emits false
        // and returns an already completed Completable without a request.
        if (plpCache[plpPath]?.value != null) {
            loading.onNext(false)
            return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
        }


        // unwrap the response, cache the mapped result on success and clear the loading flag either way
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                    io.reactivex.rxjava3.internal.operators.single.SingleMap(cmsRemoteV1.getPlpResult(plpPath), PlpResultUnwrapper),
                    Consumer<Any> { plpResult ->
                        plpCache[cmsMapperER.convert(plpResult as CmsResultEr)] = plpPath
                        loading.onNext(false)
                    }
                ),
                Consumer<Throwable> { loading.onNext(false) }
            )
        ).retryOnUnauthorized(devicesDataManager, true) {
            // A retry rebuilds the whole load, repeating the cache check and raising loading
            // again.
            loadPlp(plpPath)
        }

    }

    private val plpCache = MemoryCache<CMS_ER_BUSINESS_MODEL>(0)
    override fun observePlp(plpPath: String): Observable<CMS_ER_BUSINESS_MODEL> = ObservableHide(plpCache.observe(plpPath))


    override fun observeNavigation(): Observable<CMS_ER_BUSINESS_MODEL> =
        ObservableHide(navigationCache.observe("NAVIGATION"))


    override fun loadNavigation(): Completable {
        loading.onNext(true)

        navigationCache.removeOldEntries()
        if (navigationCache["NAVIGATION"]?.value != null) {
            // A memory hit also counts as loaded, so the flag is raised before returning.
            navigationLoaded.onNext(true)
            loading.onNext(false)
            return io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty.INSTANCE
        }


        // on failure the last navigation stored on disk is used instead, if there is one
        return io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle(
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                    io.reactivex.rxjava3.internal.operators.single.SingleMap(cmsRemoteV1.getNavigationData(), NavigationResultUnwrapper),
                    Consumer<Any> { navigationResult ->
                        localNavigationReader.write(navigationResult as CmsResultEr)
                        // The raw result is written to disk before mapping, and write's Boolean is
                        // ignored; the indexed set takes the model as index and the key as value.
                        navigationCache[cmsMapperER.convert(navigationResult)] = "NAVIGATION"
                        navigationLoaded.onNext(true)
                        loading.onNext(false)
                    }
                ),
                Consumer<Throwable> {
                    // Loading clears before the disk fallback. The Completable still ends with the
                    // original error even when the fallback fills the cache, so observers receive
                    // the disk copy.
                    loading.onNext(false)
                    if(localNavigationReader.exists()) {
                        // If read or convert throws here, RxJava delivers that exception together
                        // with the original error as a CompositeException.
                        navigationCache[cmsMapperER.convert(localNavigationReader.read())] = "NAVIGATION"
                        navigationLoaded.onNext(true)
                    }
                }
            )
        ).retryOnUnauthorized(devicesDataManager, true) {
            loadNavigation()
        }

    }

}
