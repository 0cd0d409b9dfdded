/*
 * Builds one of three store or product objects from five providers, picking by the selector fixed
 * at construction: 0 gives StoreRepositoryImpl, 1 gives StoreUseCaseImpl, and any other value
 * gives ProductDetailUseCaseImpl. The providers are read first to fifth, and each value is cast to
 * whatever type its position needs in the chosen branch, so one factory class serves bindings
 * whose providers differ in type. Casts to generic types check only the raw class, so a wrong type
 * argument is not caught here and can surface later, where the object is used.
 */
package app.di2

import app.config.NetworkStateObserver
import app.data.mapping.Converter
import app.device.data.SessionStateSource
import dagger.internal.Factory
import javax.inject.Provider
import app.preferences.AppPreferencesRx
import app.product4.ProductDataSource
import io.reactivex.rxjava3.core.Scheduler
import app.store2.StoreLocalDataSource
import app.store2.StoreRepository
import app.store2.StoreRepository2
import app.store2.StoreRepositoryImpl
import product.detail.ProductDetailUseCaseImpl
import store.StoreUseCaseImpl
import app.product.ProductMaterialBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.productlist.ProductListBusinessModel
import app.stock.StoreAreaBusinessModel
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import barcode.reader.BarcodeReaderBusinessModel
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreAreaResult
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import store.detail.StoreDetailBusinessModel

class SwitchingFactory(private val firstProvider: Provider<*>, private val secondProvider: Provider<*>,
                       private val thirdProvider: Provider<*>,
                       private val fourthProvider: Provider<*>, private val fifthProvider: Provider<*>,
                       private val selector: Int) : Factory<Any> {

    override fun get(): Any {
        when (selector) {
            0 -> {
                // Selector 0 wires the repository from StoreRepository2, StoreLocalDataSource,
                // converters for store areas and for store details, and SessionStateSource, in
                // that provider order.
                return StoreRepositoryImpl(
                    firstProvider.get() as StoreRepository2,
                    secondProvider.get() as StoreLocalDataSource,
                    thirdProvider.get() as Converter<StoreAreaBusinessModel, StoreAreaResult>,
                    fourthProvider.get() as Converter<StoreDetailBusinessModel, Store>,
                    fifthProvider.get() as SessionStateSource
                )
            }
            1 -> {
                // Selector 1 and the default branch share one provider layout: two Schedulers,
                // then NetworkStateObserver, a repository or data source, and AppPreferencesRx.
                // Which Scheduler is which depends only on the order in which they were bound.
                return StoreUseCaseImpl(
                    firstProvider.get() as Scheduler,
                    secondProvider.get() as Scheduler,
                    thirdProvider.get() as NetworkStateObserver,
                    fourthProvider.get() as StoreRepository<StoreAreaBusinessModel, StoreDetailBusinessModel>,
                    fifthProvider.get() as AppPreferencesRx
                )
            }
            else -> {
                return ProductDetailUseCaseImpl(
                    firstProvider.get() as Scheduler,
                    secondProvider.get() as Scheduler,
                    thirdProvider.get() as NetworkStateObserver,
                    fourthProvider.get() as ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, ProductQueryResult, FilterState, OrderSummaries, ProductPickupBusinessModel, ProductListBusinessModel, StoreModeBusinessModel, BarcodeReaderBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
                    fifthProvider.get() as AppPreferencesRx
                )
            }
        }
    }
}
