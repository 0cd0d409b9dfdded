/*
 * Builds a ProductRepository from eighteen providers: two product data sources, a barcode history
 * store, eleven converters, a taxonomy reader, SharedPreferences, a SettingsStore and a session
 * state source. get() resolves and casts every provider in declaration order, calls vt.a_2.a.a,
 * then passes all values by name to the repository constructor. A failed cast throws
 * ClassCastException before any repository is created.
 */
package app.di2

import app.data.mapping.Converter
import app.device.data.SessionStateSource
import app.product4.ProductCacheDao
import app.product4.ProductDataSource3
import app.product4.ProductRepository
import app.store.BarcodeHistoryStore
import barcode.BarcodeHistoryData
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.KeywordSuggestionResult
import com.quamenix.data.product.entity.ProductPickup
import com.quamenix.data.product.entity.ProductRecommendationResult
import com.quamenix.data.product.entity.ProductResult
import com.quamenix.data.product.entity.ProductTaxonomyGenderItem
import com.quamenix.data.product.entity.ProductTaxonomyItem
import com.quamenix.data.product.entity.ProductTaxonomyResult
import com.quamenix.data.product.entity.TaxonomyReaderLocal
import com.quamenix.data.product.entity.local.ProductCache
import productdetail.ProductDetailResult
import productmodel.Pickup
import productmodel.Product
import recommendation.RecommendationProductResult
import storeproduct.StoreListProduct
import taxonomy.KeywordSuggestion2
import taxonomy.ProductCategoryData
import taxonomy.Taxonomy

/**
 * Each constructor parameter is one provider; their order here need not match the repository's
 * parameters, since get() passes values by name.
 */
class ProductRepositoryProvider(
    val productLocal: lp.d_2<*>,
    val productRemote: lp.d_2<*>,
    val barcodeReaderLocal: lp.d_2<*>,
    val productMapper: lp.d_2<*>,
    val productDetailMapper: lp.d_2<*>,
    val storeListProductMapper: lp.d_2<*>,
    val taxonomyMapper: lp.d_2<*>,
    val keywordSuggestionMapper: lp.d_2<*>,
    val productCategoryDataMapper: lp.d_2<*>,
    val pickupMapper: lp.d_2<*>,
    val barcodeHistoryMapper: lp.d_2<*>,
    val recommendationMapper: lp.d_2<*>,
    val rankingMapper: lp.d_2<*>,
    val recentlyViewedMapper: lp.d_2<*>,
    val localTaxonomyReader: lp.d_2<*>,
    val sharedPreferences: lp.d_2<*>,
    val accountPreferences: lp.d_2<*>,
    val devicesDataManager: lp.d_2<*>,
) : lp.b_2<Any> {

    override fun get(): Any {
        // A provider returning the wrong class stops get() on its line with ClassCastException,
        // and the providers after it are not resolved.
        val productLocal1 = productLocal.get() as ProductCacheDao
        val productRemote1 = productRemote.get() as ProductDataSource3
        val localBarcodeReader = barcodeReaderLocal.get() as BarcodeHistoryStore
        // Both product converters produce ProductCache but start from different inputs, Product
        // here and ProductDetailResult on the next line.
        val productMapper1 = productMapper.get() as Converter<Product, ProductCache>
        val productMapperV2 = productDetailMapper.get() as Converter<ProductDetailResult, ProductCache>
        val storeMapper = storeListProductMapper.get() as Converter<StoreListProduct, ProductResult>
        val productTaxonomyMapper = taxonomyMapper.get() as Converter<Taxonomy, ProductTaxonomyResult>
        // A local variable is not in scope in its own initializer, so the right side reads the
        // provider property of the same name; the same holds for the other shadowing locals below.
        val keywordSuggestionMapper = keywordSuggestionMapper.get() as Converter<KeywordSuggestion2, Pair<ProductTaxonomyResult, KeywordSuggestionResult>>
        val productCategoryDataMapper = productCategoryDataMapper.get() as Converter<ProductCategoryData, yr.l_2<ProductTaxonomyGenderItem, ProductTaxonomyItem, ProductTaxonomyItem>>
        val pickupMapper1= pickupMapper.get() as Converter<Pickup, ProductPickup>
        val barcodeHistoryMapper = barcodeHistoryMapper.get() as Converter<BarcodeHistoryData, BarcodeHistory>
        // These three converters have identical generic types, and the casts check only the
        // Converter class, so a miswired provider among them is not detected here.
        val recommendationMapper = recommendationMapper.get() as Converter<RecommendationProductResult, SPAResponseT<ProductRecommendationResult>>
        val rankingMapper = rankingMapper.get() as Converter<RecommendationProductResult, SPAResponseT<ProductRecommendationResult>>
        val recentlyViewedMapper = recentlyViewedMapper.get() as Converter<RecommendationProductResult, SPAResponseT<ProductRecommendationResult>>
        val localTaxonomyReader = localTaxonomyReader.get() as TaxonomyReaderLocal
        val sharedPreferences = sharedPreferences.get() as android.content.SharedPreferences
        val accountPreferences = accountPreferences.get() as app.preferences.SettingsStore
        val devicesDataManager = devicesDataManager.get() as SessionStateSource

        // Runs once per get() call, after all eighteen values are cast and before the repository
        // is constructed.
        vt.a_2.a.a("Initialized V1 PDM")
        // The named arguments rename several inputs: productLocal becomes localProductCache,
        // productRemote becomes remoteDataSource3, barcodeReaderLocal becomes barcodeHistoryStore,
        // accountPreferences becomes settingsStore and devicesDataManager becomes
        // sessionStateSource.
        return ProductRepository(
            prefs = sharedPreferences,
            barcodeHistoryStore = localBarcodeReader,
            productMapper = productMapper1,
            productMapperV2 = productMapperV2,
            storeMapper = storeMapper,
            productTaxonomyMapper = productTaxonomyMapper,
            keywordSuggestionMapper = keywordSuggestionMapper,
            productCategoryDataMapper = productCategoryDataMapper,
            pickupMapper = pickupMapper1,
            barcodeHistoryMapper = barcodeHistoryMapper,
            recommendationMapper = recommendationMapper,
            rankingMapper = rankingMapper,
            recentlyViewedMapper = recentlyViewedMapper,
            sessionStateSource = devicesDataManager,
            settingsStore = accountPreferences,
            localProductCache = productLocal1,
            remoteDataSource3 = productRemote1,
            localTaxonomyReader = localTaxonomyReader
        )
    }
}
