package app.search3

import android.content.Context
import androidx.lifecycle.ViewModel
import app.cms.CmsRepository
import app.logging.Logger
import app.store3.StoreKeySet
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Locale

/**
 * The gender tabs of the sales ranking screen: one tab per gender of the catalogue, keyed by the
 * gender code, with the currently selected gender's tab selected.
 */
class ProductRankingViewModel(
    private val cmsDataManager: CmsRepository<*, *, *, *, *>
) : ViewModel(), SearchDataSource {

    /**
     * Replays the latest tab list to each new observer.
     */
    val rankingSubject: BehaviorSubject<ProductTabList> = BehaviorSubject.create()

    private val disposables = CompositeDisposable()

    override fun observeResults(): BehaviorSubject<ProductTabList> = rankingSubject

    /**
     * The arguments are not used: the tabs come from the catalogue's genders alone. Blank gender
     * codes get no tab; a selected gender with no tab leaves selectedId null.
     */
    override fun launchSearch(
        productTabList: ProductTabList?,
        pickupTarget: PickupTarget?,
        productCatalogFilter: ProductCatalogL3List?,
        storeKeySet: StoreKeySet?,
        context: Context?
    ) {
        // The genders come with the CMS's home list: a ranking opened before home has loaded it loads it.
        cmsDataManager.refreshList(false).subscribeOn(Schedulers.io()).onErrorComplete().subscribe().addTo(disposables)
        // A CMS without a selected gender (the non-SPA one throws) selects no tab.
        val selected = Observable.defer { cmsDataManager.observeSelectedGender() }.onErrorReturnItem("")
        Observables.combineLatest(cmsDataManager.genders, selected)
            .map { (genders, selectedGender) ->
                val items = genders.filter { it.isNotBlank() }.mapIndexed { index, gender ->
                    ProductTabList.TabItem(
                        id = index,
                        tabName = gender.uppercase(Locale.ROOT),
                        // The key as links name the gender (lower case); the CMS gives labels.
                        genderKey = gender.lowercase(Locale.ROOT),
                        category = "ProductRanking"
                    )
                }
                ProductTabList(
                    items = items,
                    selectedId = items.firstOrNull { it.genderKey == selectedGender }?.id
                )
            }
            .subscribeBy(
                onError = { e: Throwable -> Logger.FOREST.verbose("ranking genders: ${e.message}") },
                onNext = rankingSubject::onNext
            ).addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
