package iq.config

import com.quamenix.data.iq.entity.IqConfig
import core.data.ApiErrorHandler
import core.data.ApiParameter
import st.d_2
import ut.f_2
import ut.s_2
import ut.t_2
import wq.p_2

class IqConfigRemote(
	@JvmField val api: IqConfigService,
	@JvmField val apiParameter: ApiParameter,
	@JvmField val handler: ApiErrorHandler
) {
	interface IqConfigService {
		/**
		 * Region is passed both as the path segment and as the country query. The caller supplies
		 * the brand.
		 */
		@f_2("{region}/api/iq-chatbot/iq/admin/iqConfigResponse")
		fun getIqConfig(
			@s_2("region") region: String,
			@t_2("country") country: String,
			@t_2("page") page: String,
			@t_2("appType") appType: String,
			@t_2("brand") brand: String
		) : p_2<d_2<IqConfig>>

		/**
		 * Used only when the region is "us". It takes the same parameters as getIqConfig.
		 */
		@f_2("{region}/api/iq-chatbot/en/iq/admin/iqConfigResponse")
		fun getIqConfigEn(
			@s_2("region") region: String,
			@t_2("country") country: String,
			@t_2("page") page: String,
			@t_2("appType") appType: String,
			@t_2("brand") brand: String
		) : p_2<d_2<IqConfig>>
	}
}
