/*
 * Holds the Retrofit service for the page config endpoint, together with the region settings and
 * error mapper that the repository reads when it calls it. Each request returns a Single of a
 * Retrofit Result, so HTTP failures arrive as values rather than as stream errors.
 */
package iq.config

import com.quamenix.data.iq.entity.IqConfig
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

class IqConfigRemote(
	@JvmField val api: IqConfigService,
	@JvmField val apiParameter: RegionConfig,
	@JvmField val handler: ApiErrorMapper
) {
	interface IqConfigService {
		@GET("{region}/api/iq-chatbot/iq/admin/iqConfigResponse")
		fun getIqConfig(
			@Path("region") region: String,
			@Query("country") country: String,
			@Query("page") page: String,
			@Query("appType") appType: String,
			@Query("brand") brand: String
		) : Single<Result<IqConfig>>

		/**
		 * Same parameters as getIqConfig; only the path differs, by an extra en segment.
		 */
		@GET("{region}/api/iq-chatbot/en/iq/admin/iqConfigResponse")
		fun getIqConfigEn(
			@Path("region") region: String,
			@Query("country") country: String,
			@Query("page") page: String,
			@Query("appType") appType: String,
			@Query("brand") brand: String
		) : Single<Result<IqConfig>>
	}
}
