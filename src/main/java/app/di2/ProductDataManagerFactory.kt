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
 * Builds a ProductDataManagerImpl from twenty-six dependencies. Each one is kept as a typed field
 * and read through get() only when this factory's own get() runs. The return type is Any, so
 * callers must cast the result.
 */
class ProductDataManagerFactory(
    productLocal: javax.inject.Provider<ProductCacheDao>,
    productRemote: javax.inject.Provider<ProductSpaRepository>,
    barcodeReaderLocal: javax.inject.Provider<BarcodeHistoryStore>,
    productIqSharedPrefLocal: javax.inject.Provider<PreferencesHolder>,
    storeModeLocal: javax.inject.Provider<ScanProductRepository>,
    storeSelectionLocal: javax.inject.Provider<StoreSelectionStorage>,
    productMapper: javax.inject.Provider<Converter<ProductBusinessModel, ProductCache>>,
    productDetailMapper: javax.inject.Provider<Converter<ProductMaterialBusinessModel, ProductCache>>,
    storeListProductMapper: javax.inject.Provider<Converter<StoreListProductBusinessModel, ProductResult>>,
    taxonomyMapper: javax.inject.Provider<Converter<FilterState, ProductTaxonomyResult>>,
    keywordSuggestionMapper: javax.inject.Provider<Converter<OrderSummaries, Pair<ProductTaxonomyResult, KeywordSuggestionResult>>>,
    productCategoryDataMapper: javax.inject.Provider<Converter<ProductQueryResult, yr.l_2<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>>,
    pickupMapper: javax.inject.Provider<Converter<ProductPickupBusinessModel, ProductResultSpa>>,
    recommendationMapper: javax.inject.Provider<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>>,
    rankingMapper: javax.inject.Provider<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>>,
    recentlyViewedMapper: javax.inject.Provider<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>>,
    barcodeHistoryMapper: javax.inject.Provider<Converter<BarcodeReaderBusinessModel, BarcodeHistory>>,
    storeModeMapper: javax.inject.Provider<Converter<StoreModeBusinessModel, ScanProduct>>,
    pdpBannerMapper: javax.inject.Provider<Converter<PdpBannerBusinessModel, SPAResponseT<ProductDetailResult>>>,
    nextModelMapper: javax.inject.Provider<Converter<NextProductBusinessModel, SPAResponseT<ProductDetailResult>>>,
    collectionModelMapper: javax.inject.Provider<Converter<CollectionProductBusinessModel, SPAResponseT<ProductDetailResult>>>,
    localTaxonomyReader: javax.inject.Provider<TaxonomyReaderLocal>,
    sharedPreferences: javax.inject.Provider<SharedPreferences>,
    commonPreferences: javax.inject.Provider<AppPreferenceAccessor>,
    accountPreferences: javax.inject.Provider<SettingsStore>,
    devicesDataManager: javax.inject.Provider<SessionStateSource>
) : dagger.internal.Factory<Any> {
    @JvmField val productLocal: javax.inject.Provider<ProductCacheDao> = productLocal

    @JvmField val productRemote: javax.inject.Provider<ProductSpaRepository> = productRemote

    @JvmField val barcodeReaderLocal: javax.inject.Provider<BarcodeHistoryStore> = barcodeReaderLocal

    @JvmField val productIqSharedPrefLocal: javax.inject.Provider<PreferencesHolder> = productIqSharedPrefLocal

    @JvmField val storeModeLocal: javax.inject.Provider<ScanProductRepository> = storeModeLocal

    @JvmField val storeSelectionLocal: javax.inject.Provider<StoreSelectionStorage> = storeSelectionLocal

    @JvmField val productMapper: javax.inject.Provider<Converter<ProductBusinessModel, ProductCache>> = productMapper

    @JvmField val productDetailMapper: javax.inject.Provider<Converter<ProductMaterialBusinessModel, ProductCache>> = productDetailMapper

    @JvmField val storeListProductMapper: javax.inject.Provider<Converter<StoreListProductBusinessModel, ProductResult>> = storeListProductMapper

    @JvmField val taxonomyMapper: javax.inject.Provider<Converter<FilterState, ProductTaxonomyResult>> = taxonomyMapper

    @JvmField val keywordSuggestionMapper: javax.inject.Provider<Converter<OrderSummaries, Pair<ProductTaxonomyResult, KeywordSuggestionResult>>> = keywordSuggestionMapper

    @JvmField val productCategoryDataMapper: javax.inject.Provider<Converter<ProductQueryResult, yr.l_2<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>> = productCategoryDataMapper

    @JvmField val pickupMapper: javax.inject.Provider<Converter<ProductPickupBusinessModel, ProductResultSpa>> = pickupMapper

    // recommendationMapper, rankingMapper and recentlyViewedMapper have exactly the same type, so
    // the compiler cannot catch a swap between them. Their order here, in the locals of get() and
    // in the constructor call must stay aligned.
    @JvmField val recommendationMapper: javax.inject.Provider<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> = recommendationMapper

    @JvmField val rankingMapper: javax.inject.Provider<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> = rankingMapper

    @JvmField val recentlyViewedMapper: javax.inject.Provider<Converter<ProductListBusinessModel, SPAResponseT<ProductRecommendationResult>>> = recentlyViewedMapper

    @JvmField val barcodeHistoryMapper: javax.inject.Provider<Converter<BarcodeReaderBusinessModel, BarcodeHistory>> = barcodeHistoryMapper

    @JvmField val storeModeMapper: javax.inject.Provider<Converter<StoreModeBusinessModel, ScanProduct>> = storeModeMapper

    @JvmField val pdpBannerMapper: javax.inject.Provider<Converter<PdpBannerBusinessModel, SPAResponseT<ProductDetailResult>>> = pdpBannerMapper

    @JvmField val nextModelMapper: javax.inject.Provider<Converter<NextProductBusinessModel, SPAResponseT<ProductDetailResult>>> = nextModelMapper

    @JvmField val collectionModelMapper: javax.inject.Provider<Converter<CollectionProductBusinessModel, SPAResponseT<ProductDetailResult>>> = collectionModelMapper

    @JvmField val localTaxonomyReader: javax.inject.Provider<TaxonomyReaderLocal> = localTaxonomyReader

    @JvmField val sharedPreferences: javax.inject.Provider<SharedPreferences> = sharedPreferences

    @JvmField val commonPreferences: javax.inject.Provider<AppPreferenceAccessor> = commonPreferences

    @JvmField val accountPreferences: javax.inject.Provider<SettingsStore> = accountPreferences

    @JvmField val devicesDataManager: javax.inject.Provider<SessionStateSource> = devicesDataManager

    // Every call constructs a new ProductDataManagerImpl. No instance is kept in this class, so
    // reusing one instance has to be arranged by whoever holds this factory.
    override fun get(): Any {
        // All dependencies are read first, in declaration order. If any get() throws, the call
        // below is never reached and nothing is constructed.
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
        // This runs only after all twenty-six get() calls have returned and before the
        // constructor. It is therefore reached once per build attempt, even if the constructor
        // then throws.
        timber.log.Timber.d("Initialized V2 PDM")
        // The arguments are positional and follow the constructor's parameter order. Keep them in
        // step with the field and local order above, especially for the three mappers that share
        // one type.
        return ProductDataManagerImpl(productLocal, productRemote, barcodeReaderLocal, productIqSharedPrefLocal, storeModeLocal, storeSelectionLocal, productMapper, productDetailMapper, storeListProductMapper, taxonomyMapper, keywordSuggestionMapper, productCategoryDataMapper, pickupMapper, recommendationMapper, rankingMapper, recentlyViewedMapper, barcodeHistoryMapper, storeModeMapper, pdpBannerMapper, nextModelMapper, collectionModelMapper, localTaxonomyReader, sharedPreferences, commonPreferences, accountPreferences, devicesDataManager)
    }
}
