package product.detail

import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.config.NetworkStateObserver
import app.preferences.AppPreferencesRx
import app.product.ProductMaterialBusinessModel
import app.product4.ProductDataSource
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.productlist.ProductListBusinessModel
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import barcode.reader.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class ProductDetailUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    // The thread on which observers are to be notified
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val productDataManager: ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel,
        StoreListProductBusinessModel, ProductQueryResult, FilterState, OrderSummaries,
        ProductPickupBusinessModel, ProductListBusinessModel, StoreModeBusinessModel,
        BarcodeReaderBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel,
        CollectionProductBusinessModel>,
    val commonPreferencesDataManager: AppPreferencesRx,
) : BaseUseCase(
    // execution thread
    subscribeOnScheduler,
    // post execution thread
    observeOnScheduler,
    // network connection checker
    networkStateObserver
), ProductDetailUseCase {
    /**
     * Reading this before setProductId throws UninitializedPropertyAccessException, so
     * observeProduct and reload both require setProductId first.
     */
    lateinit var productId: String
    var colorDisplayCode: String? = null

    /**
     * Set new product code to fetch detail.
     *
     * @param productId          product code.
     * @param colorDisplayCode   color display code.
     */
    override fun setProductId(productId: String, colorDisplayCode: String?) {
        this.productId = productId
        this.colorDisplayCode = colorDisplayCode
    }

    /**
     * Observe product detail information.
     *
     * @return product detail information.
     */
    override fun observeProduct(): Observable<StoreListProductBusinessModel> {
        // The id and color are passed when the call is made, so a later setProductId does not
        // change a stream that has already been returned.
        return productDataManager.getStoreListProduct(productId, colorDisplayCode)
    }

    /**
     * Reload product detail information.
     */
    override fun reload() {
        // The image ratio is read on every call, so a changed preference applies to the next
        // reload.
        val imageRatio = commonPreferencesDataManager.getProductImageRatio()
        // The retry action calls reload itself, so each retry rereads the image ratio and uses
        // whatever product id is current then.
        executeUseCase(productDataManager.saveStoreProduct(productId, colorDisplayCode, imageRatio, true),
            Failure.ResolutionType.RETRY
        ) { reload() }
    }
}
