/*
 * Holds the bindable texts and flags that a product detail screen shows, and picks one SKU of the
 * observed product. selectSku subscribes to the use case's product stream. Each emitted product is
 * stored in storeProduct, and then the matching SKU is set into selectedSku. The change callback
 * on selectedSku fills the display fields from that SKU. storeProduct is assigned before
 * selectedSku is set, so the listener can read it. Subscriptions are added to the base model's
 * disposables.
 */
package product.detail

import app.analytics.AnalyticsTracker3
import app.config.Signal
import app.storelist.model.StoreListProductBusinessModel
import app.storelist.model.StoreProductSku
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import io.reactivex.rxjava3.core.Scheduler

class ProductDetailViewModel(
    val useCase: ProductDetailUseCase,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler,
) : BaseViewModel(useCase) {

    //region Observables
    val productSubject: PublishSubject<Signal> = PublishSubject.create()
    //endregion

    //region Display properties
    val imageUrl: ObservableField<String> = ObservableField<String>("")
    val priceText: ObservableField<String> = ObservableField<String>("")
    val sizeText: ObservableField<String> = ObservableField<String>("")
    val pldText: ObservableField<String> = ObservableField<String>("")
    val colorText: ObservableField<String> = ObservableField<String>("")
    /**
     * These flags start true because the size and pld texts start empty.
     */
    val isSizeEmpty: ObservableField<Boolean> = ObservableField<Boolean>(true)
    val isPldEmpty: ObservableField<Boolean> = ObservableField<Boolean>(true)
    val selectedSku: ObservableField<StoreProductSku> = ObservableField<StoreProductSku>()
    //endregion

    init {
        // The display texts follow the chosen SKU.
        selectedSku.addOnPropertyChangedCallback(ProductPropertyChangedListener(selectedSku, this))
    }

    //region Public methods

    /**
     * Set selected sku for the product.
     *
     * @param skuCode sku code.
     */
    fun selectSku(skuCode: String?) {
        // A SKU that is already selected takes precedence over the skuCode argument, which is used
        // only while nothing is selected. E.g. with SKU "A" selected, selectSku("B") still matches
        // "A" against each new product.
        useCase.observeProduct()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribeBy(
                onError = { throwable -> Timber.d(throwable, "error: " + throwable.message) },
                onNext = { product: StoreListProductBusinessModel ->
                    storeProduct = product
                    val selectedSkuCode = selectedSku.get()?.skuCode ?: skuCode
                    val skus = product.skus
                    if (null != skus) {
                        // The first SKU whose code matches wins. If none matches, or skus is null,
                        // selectedSku keeps its earlier value and no display text changes.
                        for (sku in skus) {
                            if (sku.skuCode == selectedSkuCode) {
                                selectedSku.set(sku)
                                break
                            }
                        }
                    }
                },
            )
            .addTo(disposables)
    }
    //endregion

    lateinit var storeProduct: StoreListProductBusinessModel
}
