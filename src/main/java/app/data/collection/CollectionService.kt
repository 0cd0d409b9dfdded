/*
 * Declares the Retrofit endpoints for a brand and region's product collection. They read it page
 * by page, add and remove product ids, and post a back-in-stock request. The wrapper class holds
 * the generated interface together with a RegionConfig and an ApiErrorMapper, and it has no
 * methods of its own.
 */
package app.data.collection

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.collection.entity.BackInStock
import com.quamenix.data.collection.entity.CollectionProductsIdsV1
import com.quamenix.data.collection.entity.ProductCollection
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.adapter.rxjava3.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CollectionService(
	val api: CollectionApi,
	val apiParameter: RegionConfig,
	val handler: ApiErrorMapper) {

	interface CollectionApi {

		/**
		 * The response is wrapped in Result, so an HTTP or network failure arrives as a value
		 * instead of an error on the Single. Query values left null are omitted from the URL.
		 */
		@GET("{brand}/{region}/collections/products")
		fun getCollectionProducts(
			@Path("brand") brand: String,
			@Path("region") region: String,
			@Query("locale") locale: String?,
			@Query("storeIds") storeIds: String?,
			@Query("limit") limit: Int?,
			@Query("offset") offset: Int?,
			@Query("imageRatio") imageRatio: String
		): Single<Result<ProductCollection>>

		@HTTP(method = "DELETE", path = "{brand}/{region}/collections/products", hasBody = true)
		fun deleteCollectionProducts(
			@Path("brand") brand: String,
			@Path("region") region: String,
			@Body requestBody: List<CollectionProductsIdsV1>
		): Completable

		@POST("{brand}/{region}/collections/products")
		fun postCollectionProducts(
			@Path("brand") brand: String,
			@Path("region") region: String,
			@Body requestBody: List<CollectionProductsIdsV1>
		): Completable

		@POST("{brand}/{region}/collections/back-in-stock")
		fun postBackInStock(
			@Path("brand") brand: String,
			@Path("region") region: String,
			@Query("locale") locale: String?,
			@Body request: BackInStock
		): Completable
	}
}
