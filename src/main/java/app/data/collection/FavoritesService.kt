/*
 * Declares the Retrofit endpoints for a user's favorites under a region and locale path. They
 * cover paged and full reads, adding, removing by an id string, and back-in-stock requests. Every
 * write also sends an httpFailure query flag with its data. The wrapper class holds the generated
 * interface together with a RegionConfig and an ApiErrorMapper, and it has no methods of its own.
 */
package app.data.collection

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.collection.entity.BackInStock
import com.quamenix.data.collection.entity.CollectionProductsIdsV2
import com.quamenix.data.collection.entity.FavoritesResult
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.favorites.entity.FavoriteAllResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.adapter.rxjava3.Result
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class FavoritesService(
	val api: FavoritesApi,
	val apiParameter: RegionConfig,
	val handler: ApiErrorMapper) {

	interface FavoritesApi {

		/**
		 * Retrofit rejects a null path value, so locale must be non-null at call time. A null
		 * limit or offset is left out of the query.
		 */
		@GET("{region}/api/native-app/v5/{locale}/favorites")
		fun getFavorites(
			@Path("region") region: String,
			@Path("locale") locale: String?,
			@Query("limit") limit: Int?,
			@Query("offset") offset: Int?
		): Single<Result<SPAResponseT<FavoritesResult>>>

		@POST("{region}/api/native-app/v5/{locale}/favorites")
		fun postFavorites(
			@Path("region") region: String,
			@Path("locale") locale: String?,
			@Body requestBody: List<CollectionProductsIdsV2>,
			@Query("httpFailure") failed: Boolean
		): Completable

		/**
		 * All ids go in one query value, unlike postFavorites, which sends a list body.
		 */
		@DELETE("{region}/api/native-app/v5/{locale}/favorites")
		fun deleteFavorites(
			@Path("region") region: String,
			@Path("locale") locale: String?,
			@Query("ids") ids: String,
			@Query("httpFailure") httpFailure: Boolean
		): Completable

		@POST("{region}/api/native-app/v5/{locale}/back-in-stock")
		fun postFavoriteBackInStock(
			@Path("region") region: String,
			@Path("locale") locale: String?,
			@Body request: BackInStock,
			@Query("httpFailure") httpFailure: Boolean
		): Completable

		/**
		 * Both path values are non-null here, and the Result wrapper turns a failure into a value.
		 */
		@GET("{region}/api/native-app/v5/{locale}/favorites/all")
		fun getAllFavorites(
			@Path("region") region: String,
			@Path("locale") locale: String
		): Single<Result<SPAResponseT<FavoriteAllResult>>>
	}
}
