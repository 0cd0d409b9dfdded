package app.data.collection

import app.data.mapping.mapErrors
import app.data.mapping.mapHttpErrorsSingle
import com.quamenix.data.collection.entity.BackInStock
import com.quamenix.data.collection.entity.CollectionProductsIdsV1
import com.quamenix.data.collection.entity.ProductCollection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** Registers a back-in-stock notice for the region's brand and locale. */
fun CollectionService.registerBackInStock(request: BackInStock): Completable =
    api.postBackInStock(apiParameter.brand, apiParameter.region, apiParameter.locale, request).mapErrors(handler)

/** Adds the products to the collection. */
fun CollectionService.addProducts(ids: List<CollectionProductsIdsV1>): Completable =
    api.postCollectionProducts(apiParameter.brand, apiParameter.region, ids).mapErrors(handler)

/** Removes the products from the collection. */
fun CollectionService.removeProducts(ids: List<CollectionProductsIdsV1>): Completable =
    api.deleteCollectionProducts(apiParameter.brand, apiParameter.region, ids).mapErrors(handler)

/** One page of the collection, in the region's locale and for no particular store. */
fun CollectionService.fetchProductCollection(limit: Int, offset: Int, imageRatio: String): Single<ProductCollection> =
    api.getCollectionProducts(apiParameter.brand, apiParameter.region, apiParameter.locale, null, limit, offset, imageRatio)
        .mapHttpErrorsSingle(handler)
