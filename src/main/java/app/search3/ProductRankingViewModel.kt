package app.search3

import android.content.Context
import androidx.lifecycle.ViewModel
import app.cms.CmsRepository
import app.logging.Logger
import app.store3.StoreKeySet
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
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
        Observables.combineLatest(cmsDataManager.genders, cmsDataManager.observeSelectedGender())
            .map { (genders, selectedGender) ->
                val items = genders.filter { it.isNotBlank() }.mapIndexed { index, gender ->
                    ProductTabList.TabItem(
                        id = index,
                        tabName = gender.uppercase(Locale.ROOT),
                        genderKey = gender,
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
