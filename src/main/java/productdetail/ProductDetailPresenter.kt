/*
 * Loads a product's detail into the data source and exposes it as an observable, for the product
 * and colour chosen through setProductId. That call must come first: productId is lateinit, so
 * loading or observing before it throws UninitializedPropertyAccessException.
 */
package productdetail

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.preferences.AppPreferencesRx
import app.product.ProductMaterialBusinessModel
import app.product4.ProductDataSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class ProductDetailPresenter(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val productDataManager: ProductDataSource<*, ProductMaterialBusinessModel, *, *, *, *, *, *, *, *, *, *, *>,
    private val commonPreferencesDataManager: AppPreferencesRx
) : BaseUseCase(
    subscribeOnScheduler,
    observeOnScheduler, networkStateObserver
), ProductDetailContract {
    /**
     * The save call runs through the base class's subscribe, with a callback that calls
     * loadProductDetail again.
     */
    override fun loadProductDetail() {

        // Uses the product and colour set earlier with the image ratio from preferences.
        subscribe(
            productDataManager.saveStoreProduct(
                productId,
                colorCode,
                commonPreferencesDataManager.getProductImageRatio(),
                true
            ), { loadProductDetail() })
    }

    override fun setProductId(productId: String, colorCode: String?) {
        this.productId = productId
        this.colorCode = colorCode
    }

    /**
     * Passes the current ids at call time, so a later setProductId does not change an observable
     * already returned.
     */
    override fun observeProductDetail(): Observable<ProductMaterialBusinessModel> =
        productDataManager.getProductInfo(productId, this.colorCode)

    private lateinit var productId: String
    private var colorCode: String? = null

}
