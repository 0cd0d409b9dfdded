/*
 * Builds ProductDataManagerImpl from 26 dependencies. The constructor only stores one lp.d_2 per
 * dependency in a public field, and nothing is resolved until get() runs. Each get() call reads
 * all 26 holders in constructor order, passes a fixed message to vt.a_2.a.a, then hands the values
 * in that same order to ProductDataManagerImpl and returns the new object as Any. Adding or
 * removing a dependency means keeping the constructor parameter, the field, the local in get() and
 * the constructor argument aligned in both count and position.
 */
package app.di2

import android.content.SharedPreferences
import barcode.reader.BarcodeReaderBusinessModel
import app.store.BarcodeHistoryStore
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.mirifen.entity.ScanProduct
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.ProductDetailResult
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductResultSpa
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.TaxonomyReaderLocal
import com.quamenix.data.product.entity.local.PreferencesHolder
import com.quamenix.data.product.entity.local.ProductCache
import app.device.data.SessionStateSource
import app.data.mapping.Converter
import mirifen.ScanProductRepository
import app.preferences.AppPreferenceAccessor
import app.preferences.SettingsStore
import app.product4.ProductCacheDao
import productdata.ProductDataManagerImpl
import app.product4.ProductSpaRepository
import app.product.ProductMaterialBusinessModel
import app.productlist.ProductListBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import app.store3.StoreSelectionStorage
import taxonomy.FilterState
import taxonomy.OrderSummaries
import taxonomy.ProductQueryResult

/**
 * Constructing it resolves nothing, because it only captures the holders. A dependency that fails
 * is therefore seen only when get() is called.
 */
class ProductDataManagerFactory(
    productLocal: lp.d_2<ProductCacheDao>,
    productRemote: lp.d_2<ProductSpaRepository>,
    barcodeReaderLocal: lp.d_2<BarcodeHistoryStore>,
    productIqSharedPrefLocal: lp.d_2<PreferencesHolder>,
    storeModeLocal: lp.d_2<ScanProductRepository>,
    storeSelectionLocal: lp.d_2<StoreSelectionStorage>,
    productMapper: lp.d_2<Converter<ProductBusinessModel, ProductCache>>,
    productDetailMapper: lp.d_2<Converter<ProductMaterialBusinessModel, ProductCache>>,
    storeListProductMapper: lp.d_2<Converter<StoreListProductBusinessModel, ProductResult>>,
    taxonomyMapper: lp.d_2<Converter<FilterState, ProductTaxonomyResult>>,
    keywordSuggestionMapper: lp.d_2<Converter<OrderSummaries, Pair<ProductTaxonomyResult, KeywordSuggestionResult>>>,
    productCategoryDataMapper: lp.d_2<Converter<ProductQueryResult, yr.l_2<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>>,
    pickupMapper: lp.d_2<Converter<ProductPickupBusinessModel, ProductResultSpa>>,
    recommendationMapper: lp.d_2<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>>,
    rankingMapper: lp.d_2<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>>,
    recentlyViewedMapper: lp.d_2<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>>,
    barcodeHistoryMapper: lp.d_2<Converter<BarcodeReaderBusinessModel, BarcodeHistory>>,
    storeModeMapper: lp.d_2<Converter<StoreModeBusinessModel, ScanProduct>>,
    pdpBannerMapper: lp.d_2<Converter<PdpBannerBusinessModel, SPAResponseT<ProductDetailResult>>>,
    nextModelMapper: lp.d_2<Converter<NextProductBusinessModel, SPAResponseT<ProductDetailResult>>>,
    collectionModelMapper: lp.d_2<Converter<CollectionProductBusinessModel, SPAResponseT<ProductDetailResult>>>,
    localTaxonomyReader: lp.d_2<TaxonomyReaderLocal>,
    sharedPreferences: lp.d_2<SharedPreferences>,
    commonPreferences: lp.d_2<AppPreferenceAccessor>,
    accountPreferences: lp.d_2<SettingsStore>,
    devicesDataManager: lp.d_2<SessionStateSource>
) : lp.b_2<Any> {
    // Each field is declared as wr.a_2 while its argument is an lp.d_2. The assignment compiles,
    // so every lp.d_2 here is usable as a wr.a_2, and get() calls nothing on a field except get().
    // @JvmField exposes the field directly to Java callers, without a getter.
    @JvmField val productLocal: wr.a_2<ProductCacheDao> = productLocal

    @JvmField val productRemote: wr.a_2<ProductSpaRepository> = productRemote

    @JvmField val barcodeReaderLocal: wr.a_2<BarcodeHistoryStore> = barcodeReaderLocal

    @JvmField val productIqSharedPrefLocal: wr.a_2<PreferencesHolder> = productIqSharedPrefLocal

    @JvmField val storeModeLocal: wr.a_2<ScanProductRepository> = storeModeLocal

    @JvmField val storeSelectionLocal: wr.a_2<StoreSelectionStorage> = storeSelectionLocal

    // productMapper and productDetailMapper share the ProductCache type argument but differ in the
    // business-model type, so their types still tell them apart.
    @JvmField val productMapper: wr.a_2<Converter<ProductBusinessModel, ProductCache>> = productMapper

    @JvmField val productDetailMapper: wr.a_2<Converter<ProductMaterialBusinessModel, ProductCache>> = productDetailMapper

    @JvmField val storeListProductMapper: wr.a_2<Converter<StoreListProductBusinessModel, ProductResult>> = storeListProductMapper

    @JvmField val taxonomyMapper: wr.a_2<Converter<FilterState, ProductTaxonomyResult>> = taxonomyMapper

    // This is the only converter whose second type argument is a Pair, made of a
    // ProductTaxonomyResult and a KeywordSuggestionResult.
    @JvmField val keywordSuggestionMapper: wr.a_2<Converter<OrderSummaries, Pair<ProductTaxonomyResult, KeywordSuggestionResult>>> = keywordSuggestionMapper

    // Its second type argument is yr.l_2 over one ProductTaxonomyGenderItem and two
    // ProductTaxonomyItem types.
    @JvmField val productCategoryDataMapper: wr.a_2<Converter<ProductQueryResult, yr.l_2<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>> = productCategoryDataMapper

    @JvmField val pickupMapper: wr.a_2<Converter<ProductPickupBusinessModel, ProductResultSpa>> = pickupMapper

    // recommendationMapper, rankingMapper and recentlyViewedMapper have exactly the same type, so
    // only their position keeps them apart. Swapping two of them in the constructor call would
    // still compile.
    @JvmField val recommendationMapper: wr.a_2<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> = recommendationMapper

    @JvmField val rankingMapper: wr.a_2<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> = rankingMapper

    @JvmField val recentlyViewedMapper: wr.a_2<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> = recentlyViewedMapper

    @JvmField val barcodeHistoryMapper: wr.a_2<Converter<BarcodeReaderBusinessModel, BarcodeHistory>> = barcodeHistoryMapper

    @JvmField val storeModeMapper: wr.a_2<Converter<StoreModeBusinessModel, ScanProduct>> = storeModeMapper

    // pdpBannerMapper, nextModelMapper and collectionModelMapper all target
    // SPAResponseT<ProductDetailResult> and differ only in their business-model type argument.
    @JvmField val pdpBannerMapper: wr.a_2<Converter<PdpBannerBusinessModel, SPAResponseT<ProductDetailResult>>> = pdpBannerMapper

    @JvmField val nextModelMapper: wr.a_2<Converter<NextProductBusinessModel, SPAResponseT<ProductDetailResult>>> = nextModelMapper

    @JvmField val collectionModelMapper: wr.a_2<Converter<CollectionProductBusinessModel, SPAResponseT<ProductDetailResult>>> = collectionModelMapper

    @JvmField val localTaxonomyReader: wr.a_2<TaxonomyReaderLocal> = localTaxonomyReader

    // The platform SharedPreferences is held next to the AppPreferenceAccessor and the
    // SettingsStore below, and all three reach the manager as separate arguments.
    @JvmField val sharedPreferences: wr.a_2<SharedPreferences> = sharedPreferences

    @JvmField val commonPreferences: wr.a_2<AppPreferenceAccessor> = commonPreferences

    @JvmField val accountPreferences: wr.a_2<SettingsStore> = accountPreferences

    // It holds a SessionStateSource, the same type that ProductStoreFactory passes to
    // SearchRepositoryImpl under the same field name.
    @JvmField val devicesDataManager: wr.a_2<SessionStateSource> = devicesDataManager

    // It calls get() on every holder each time it runs and constructs a new ProductDataManagerImpl
    // per call. Whether the dependencies inside are shared between calls depends on what each
    // holder returns.
    override fun get(): Any {
        // Resolution runs in constructor order. If a get() throws, the holders after it are not
        // read, vt.a_2.a.a is not reached and no manager is built.
        val productLocal = this.productLocal.get()
        val productRemote = this.productRemote.get()
        val barcodeReaderLocal = this.barcodeReaderLocal.get()
        val productIqSharedPrefLocal = this.productIqSharedPrefLocal.get()
        val storeModeLocal = this.storeModeLocal.get()
        val storeSelectionLocal = this.storeSelectionLocal.get()
        val productMapper = this.productMapper.get()
        val productDetailMapper = this.productDetailMapper.get()
        val storeListProductMapper = this.storeListProductMapper.get()
        val taxonomyMapper = this.taxonomyMapper.get()
        val keywordSuggestionMapper = this.keywordSuggestionMapper.get()
        val productCategoryDataMapper = this.productCategoryDataMapper.get()
        val pickupMapper = this.pickupMapper.get()
        val recommendationMapper = this.recommendationMapper.get()
        val rankingMapper = this.rankingMapper.get()
        val recentlyViewedMapper = this.recentlyViewedMapper.get()
        val barcodeHistoryMapper = this.barcodeHistoryMapper.get()
        val storeModeMapper = this.storeModeMapper.get()
        val pdpBannerMapper = this.pdpBannerMapper.get()
        val nextModelMapper = this.nextModelMapper.get()
        val collectionModelMapper = this.collectionModelMapper.get()
        val localTaxonomyReader = this.localTaxonomyReader.get()
        val sharedPreferences = this.sharedPreferences.get()
        val commonPreferences = this.commonPreferences.get()
        val accountPreferences = this.accountPreferences.get()
        val devicesDataManager = this.devicesDataManager.get()
        // This is reached only after all 26 values have resolved, so the message is passed once
        // per successful get(), just before construction.
        vt.a_2.a.a("Initialized V2 PDM")
        // The arguments mirror the field order one to one. For the same-typed converter groups
        // above, this order is the only thing that routes each converter to its parameter.
        return ProductDataManagerImpl(productLocal, productRemote, barcodeReaderLocal, productIqSharedPrefLocal, storeModeLocal, storeSelectionLocal, productMapper, productDetailMapper, storeListProductMapper, taxonomyMapper, keywordSuggestionMapper, productCategoryDataMapper, pickupMapper, recommendationMapper, rankingMapper, recentlyViewedMapper, barcodeHistoryMapper, storeModeMapper, pdpBannerMapper, nextModelMapper, collectionModelMapper, localTaxonomyReader, sharedPreferences, commonPreferences, accountPreferences, devicesDataManager)
    }
}
