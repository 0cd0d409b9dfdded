/*
 * Builds the gender tabs for a pick-up listing and publishes them through a BehaviorSubject that
 * observeResults exposes. launchSearch observes the genders and picks the one whose code contains
 * the target's gender key. If none matches, it falls back to the use case's getItemAt(-1), then
 * maps the genders and the chosen id into a ProductTabList. The subscription is added to the base
 * class's disposables.
 */
package app.search3

import android.content.Context
import app.catalogue.item.ProductBadge
import em.GenderEntity
import app.config.DeepLinkHandler
import app.logging.Logger
import app.store3.StoreKeySet
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject

class ProductPickUpTabViewModel(
    private val productPickupListUseCase: ProductListScreen,
) : BaseViewModel(productPickupListUseCase), SearchDataSource {

    /**
     * The subject replays the latest tab list to each new subscriber and emits nothing until
     * launchSearch produces a list.
     */
    private val productPickupSubject = BehaviorSubject.create<ProductTabList>()


    override fun observeResults(): BehaviorSubject<ProductTabList> {
        return productPickupSubject
    }

    override fun launchSearch(
        productPickupList: ProductTabList?,
        pickupList: PickupTarget?,
        filterIngProduct: ProductCatalogL3List?,
        productStore: StoreKeySet?,
        context: Context?
    ) {
        // Only pickupList is required; a null productStore simply counts as not personalized.
        if (pickupList == null) {
            throw IllegalArgumentException("In ProductPickUpTabViewModel, pickupList must not be null")
        }

        fun getGenderId(genderList: List<GenderEntity>): Observable<Int> {
            // The match is a case-insensitive substring test, so the key "men" matches both "MEN"
            // and "WOMEN", and the first in list order wins; a null key matches nothing.
            genderList.firstOrNull { gender ->
                pickupList.genderKey?.let { gender.code.contains(it, ignoreCase = true) } == true
            }?.id?.let {
                return Observable.just(it)
            }
            // This fallback runs when nothing matches; a result of -1 is treated below as no
            // choice.
            return productPickupListUseCase.getItemAt(-1).toObservable()
        }

        val productPickupList = productPickupListUseCase.observeGenders()
            .flatMap { getGenderId(it).map(GenderCountMapper<Int, Pair<List<GenderEntity>, Int>>(it)) }
            .map {
                ProductTabList(
                    title = pickupList.title,
                    titleRes = ProductBadge.findByKeyAndPersonalization(
                        DeepLinkHandler.ListingOrigin.mapOriginToTargetKey(pickupList.targetKey),
                        productStore == StoreKeySet.PERSONALIZED_STORE,
                    )?.textRes,
                    items = it.first.map { gender ->
                        ProductTabList.TabItem(
                            id = gender.id,
                            tabName = gender.name,
                            genderId = gender.id,
                            targetKey = pickupList.targetKey,
                            category = "ProductPickUp",
                        )
                    },
                    selectedId = if (it.second == -1) {
                        // An id of -1 selects the first tab, or no tab if the list is empty.
                        it.first.firstOrNull()?.id
                    } else {
                        it.second
                    },
                )
            }
        // Errors are only logged; an error ends the stream, and the subject keeps its last list.
        productPickupList
            .subscribeBy(
                onError = { e: Throwable ->
                    Logger.FOREST.verbose("getGenderCategories: ${e.message}")
                },
                onNext = productPickupSubject::onNext,
            ).addTo(disposables)
    }
}
