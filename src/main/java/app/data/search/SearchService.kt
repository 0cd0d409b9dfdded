/*
 * Declares the Retrofit endpoints for searches under a brand and region. They cover recommended
 * stores, products with filter and paging parameters, and stores near a location or matching other
 * criteria. Each method returns a p_2 of d_2 of its response entity. The wrapper class holds the
 * generated interface together with a RegionConfig and an ApiErrorMapper, and it has no methods of
 * its own.
 */
package app.data.search

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.search.entity.RecommendedStoresResponseV1
import com.quamenix.data.search.entity.SearchProducts
import com.quamenix.data.search.entity.SearchStores
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import st.d_2
import wq.p_2

class SearchService(
	val api: SearchApi,
	val apiParameter: RegionConfig,
	val handler: ApiErrorMapper) {

	interface SearchApi {

		/**
		 * Because limit is a non-null Int, it is always sent.
		 */
		@GET("{brand}/{region}/search/recommendedStores")
		fun getRecommendedStores(
			@Path("brand") brand: String,
			@Path("region") region: String,
			@Query("limit") limit: Int
		): p_2<d_2<RecommendedStoresResponseV1>>

		/**
		 * Each nullable filter left null is dropped from the query string. onlyAggregation and
		 * imageRatio are non-null, so they are always sent.
		 */
		@GET("{brand}/{region}/search/products")
		fun searchProductsRequest(
			@Path("brand") brand: String,
			@Path("region") region: String,
			@Query("locale") locale: String?,
			@Query("limit") limit: Int?,
			@Query("offset") offset: Int?,
			@Query("q") q: String?,
			@Query("sort") sort: Int?,
			@Query("colorCode") colorCode: String?,
			@Query("sizeCode") sizeCode: String?,
			@Query("tagCode") tagCode: String?,
			@Query("flagCode") flagCode: String?,
			@Query("targetKeys") targetKeys: String?,
			@Query("genderId") genderId: Int?,
			@Query("classId") classId: Int?,
			@Query("categoryId") categoryId: Int?,
			@Query("subcategoryId") subcategoryId: Int?,
			@Query("priceRange") priceRange: String?,
			@Query("ratingRange") ratingRange: String?,
			@Query("onlyAggregation") onlyAggregation: Boolean,
			@Query("productIds") productIds: String?,
			@Query("priceGroups") priceGroups: String?,
			@Query("colorName") colorName: String?,
			@Query("imageRatio") imageRatio: String
		): p_2<d_2<SearchProducts>>

		/**
		 * limit and offset are non-null, so every store search carries paging. The other filters
		 * are sent only when they are non-null.
		 */
		@GET("{brand}/{region}/search/new-stores")
		fun searchNewStores(
			@Path("brand") brand: String,
			@Path("region") region: String,
			@Query("locale") locale: String?,
			@Query("skuId") skuId: String?,
			@Query("l2Id") l2Id: String?,
			@Query("lat") lat: String?,
			@Query("lon") lon: String?,
			@Query("keyword") keyword: String?,
			@Query("stateCode") stateCode: String?,
			@Query("limit") limit: Int,
			@Query("offset") offset: Int,
			@Query("sort") sort: String?,
			@Query("storeTypeCode") storeTypeCode: String?,
			@Query("storeId") storeId: String?,
			@Query("productType") productType: String?,
			@Query("parkingFlag") parkingFlag: Boolean?,
			@Query("maxDistance") maxDistance: String?,
			@Query("clickAndCollectFlg") clickAndCollectFlg: Int?,
			@Query("myStoreFlag") myStoreFlag: Int?,
			@Query("unit") unit: String?,
			@Query("businessStatus") businessStatus: String?
		): p_2<d_2<SearchStores>>
	}
}
