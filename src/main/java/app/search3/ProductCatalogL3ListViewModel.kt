/*
 * Turns a level-3 catalogue entry into either a tab list of sibling categories or a plain title,
 * and pushes the result to subjects that screens observe. launchSearch is the entry point and
 * picks one of two paths from a site flag. With store search off, it zips the filter state with
 * favorites and builds the tabs inline. With store search on, it waits for the selected store,
 * then zips filter state, category detail and favorites through ProductPickupMapper and hands the
 * result to TabPairConsumer; both receive this view model. Work runs asynchronously, and every
 * subscription joins compositeDisposable, so each call adds new subscriptions.
 */
package app.search3

import android.content.Context
import app.config.SiteConfig
import com.dorritor.my.catalogue.R
import em.FilterState
import em.GenderBusinessModel
import em.TaxonomyEntity
import app.catalogue.TaxonomyLevel
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.logging.Logger
import app.store3.StoreKeySet
import category2.CategoryBusinessModel
import app.search3.AppService as ProducatalogueUseCases
import app.search3.PickupTarget as Item

class ProductCatalogL3ListViewModel(
    private val productListUseCase: ProducatalogueUseCases,
    val featureFlagsConfiguration: SiteConfig
) : BaseViewModel(productListUseCase),
    SearchDataSource,
    StringProvider {

    /**
     * A BehaviorSubject replays the latest tab list to a screen that subscribes after it was
     * emitted.
     */
    val catalogueSubject: BehaviorSubject<ProductTabList> = BehaviorSubject.create()
    /**
     * A PublishSubject delivers the fallback title only to observers already subscribed when it is
     * emitted.
     */
    val titleSubject: PublishSubject<String> = PublishSubject.create()

    override val title: PublishSubject<String>
        get() = titleSubject

    override fun observeResults(): BehaviorSubject<ProductTabList> = catalogueSubject

    override fun launchSearch(
        products: ProductTabList?,
        items: Item?,
        filterEntry: ProductCatalogL3List?,
        filterOptions: StoreKeySet?,
        context: Context?
    ) {
        // This check runs synchronously, so a null entry throws IllegalArgumentException to the
        // caller before any stream is started.
        requireNotNull(filterEntry) { "In ProductCatalogL3ListViewModel, catalogL3List must not be null" }

        if (!featureFlagsConfiguration.isStoreSearchEnabled()) {
            // zip emits once, after both the first filter state value and the favorites result
            // arrive; an error in either goes to ErrorHandler.
            Singles.zip(
                productListUseCase.fetchPromotionCount(true).firstOrError(),
                productListUseCase.observeFavorites()
            )
                .map {
                    // If the first value is not a FilterState, the cast throws inside map, and the
                    // failure reaches onError.
                    val filterState = it.first as FilterState
                    // A category qualifies only if its codes hold both the primary and the
                    // secondary code of the entry.
                    val catExaKeyBranches = filterState.entitiesOf(TaxonomyLevel.CATEGORY, null).filter {
                            exaKeyDriven -> exaKeyDriven.codes.contains(filterEntry.primaryCode) && exaKeyDriven.codes.contains(filterEntry.secondaryCode) }

                    // if no category matches both codes, the primary code is emitted instead of a tab list
                    catExaKeyBranches.firstOrNull()?.let {
                        // The first match alone decides the gender and class ids used for every
                        // tab.
                        val (genderId, classId) = orderedGenderIds(filterState, it)
                        // className is null if no class under that gender has the matching id.
                        val className = filterState.entitiesOf(TaxonomyLevel.CLASS, genderId)
                            .firstOrNull { exaKeyDriven -> exaKeyDriven.id == classId }?.name
                        // With a null context the title is null, and the summary tab below gets an
                        // empty name.
                        val title = context?.getString(
                            R.string.text_app_search_tab_category_all,
                            className)
                        // This synthetic "all" entry has id 0 and an empty categoryKey, and it
                        // reuses the codes of the first match.
                        val sumCat = TaxonomyEntity(id = 0, name = title.orEmpty(), categoryKey = "", ids = emptyList(), codes = it.codes)
                        // Tab order is the summary entry first, followed by every matching
                        // category in filter-state order.
                        val tabItemCatExaKeyBranches = mutableListOf(sumCat).apply { addAll(catExaKeyBranches) }
                            .asSequence().asIterable()
                            .map { category ->

                                if (category.categoryKey == filterEntry.categoryKey) {
                                    ProductTabList.TabItem(
                                        id = category.id,
                                        tabName = category.name,
                                        genderId = genderId,
                                        classId = classId,
                                        categoryId = category.id,
                                        categoryKey = category.categoryKey,

                                    )

                                } else {
                                    ProductTabList.TabItem(
                                        id = category.id,
                                        tabName = category.name,
                                        genderId = genderId,
                                        classId = classId,
                                        categoryId = category.id,
                                        categoryKey = category.categoryKey
                                    )
                                }
                            }.toList()

                        // These are the categories listed under the class id; the selected tab's
                        // name is looked up among them.
                        val genderTaxonomy = filterState.entitiesOf(TaxonomyLevel.CATEGORY, classId)
                        // This picks the tab whose categoryKey equals the entry's categoryKey, or
                        // null if no tab has it.
                        val curI = tabItemCatExaKeyBranches.filter{ it.categoryKey == filterEntry.categoryKey}.firstOrNull()
                        val selectedGender =
                            curI?.let { tabItem -> findGenderByName(tabItem.tabName, genderTaxonomy) }

                        // selectedId stays null when no tab matches the key or when no category
                        // has that tab's name; null in the second slot marks a tab result.
                        ProductTabList(className,
                            items = tabItemCatExaKeyBranches, selectedId = selectedGender?.id
                        ) to null
                    } ?: run {
                        // Because the first slot is null here, onSuccess emits the primary code as
                        // a title instead of a tab list.
                        null to filterEntry.primaryCode
                    }

                }.subscribeBy(
                    onError = { ErrorHandler(it) },
                    onSuccess = { (catItems, code) ->
                        if (catItems != null) {
                            catalogueSubject.onNext(catItems)
                        } else if (code != null) {
                            titleSubject.onNext(code)
                        }
                    }).addTo(compositeDisposable)
        } else {
            // The selected-store value is cast to Boolean and passed to ProductPickupMapper; only
            // after it succeeds is the three-way zip subscribed.
            productListUseCase.observeSelectedStore().subscribeBy(onSuccess = {
                Singles.zip(
                    productListUseCase.fetchPromotionCount(true)
                        .firstOrError().map { it as FilterState },
                    productListUseCase.fetchProductDetail(
                        filterEntry.primaryCode
                    ).firstOrError().map { it as CategoryBusinessModel },
                    productListUseCase.observeFavorites()
                ).map(ProductPickupMapper(this, it as Boolean, filterEntry))
                    .subscribeBy(
                        onError = LogErrorAction(),
                        onSuccess = TabPairConsumer(this))
                    .addTo(compositeDisposable)
            }).addTo(compositeDisposable)
        }
    }

    /** [orderedGenderIds] for a taxonomy that must be loaded by now. */
    fun orderGenderIds(filterState: FilterState?, category: TaxonomyEntity): Pair<Int, Int> =
        orderedGenderIds(checkNotNull(filterState), category)

    /** [Companion.findGenderByName], for the mappers that hold this view model. */
    fun findGenderByName(name: String, genderTaxonomy: List<TaxonomyEntity>, gender: Boolean = false): TaxonomyEntity? =
        Companion.findGenderByName(name, genderTaxonomy, gender)

    /**
     * Used as the onError callback of the inline path; it only logs the throwable and emits
     * nothing to either subject.
     */
    object ErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            Logger.FOREST.error(error)
        }
    }

    companion object {
        // Returns (genderId, classId): whichever of the entity's two ids is a known gender id comes first.
        fun orderedGenderIds(filterState: FilterState, categoryExaKeyBranches : TaxonomyEntity):Pair<Int,Int> {
            // These are the ids of all top-level gender entities, which are fetched with a null
            // parent.
            val genderStateList = filterState.entitiesOf(TaxonomyLevel.GENDER, null).map { it.id }
            val filterStateGenderIds = categoryExaKeyBranches.ids

            // Requires at least two ids, or indexing throws. Example: with ids [7, 3] and genders
            // [3, 4], 7 is not a gender, so the result is (3, 7).
            return if (genderStateList.contains(filterStateGenderIds[0]))
                Pair( filterStateGenderIds[0],  filterStateGenderIds[1])
                    else Pair(filterStateGenderIds[1],  filterStateGenderIds[0])

        }

        /**
         * Matching ignores case, and the first match wins. When gender is true, each entity
         * checked must be a GenderBusinessModel, or the cast throws.
         */
        fun findGenderByName(name: String, genderTaxonomy: List<TaxonomyEntity>, gender: Boolean = false): TaxonomyEntity? {
            return genderTaxonomy.firstOrNull {
                if (gender) {
                    (it as GenderBusinessModel).genderName.equals(name, ignoreCase = true)
                } else {
                    it.name.equals(name, ignoreCase = true)
                }
            }
        }
    }
}
