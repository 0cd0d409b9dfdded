package iq.config

import com.quamenix.data.iq.entity.IqConfig

class IqConfigSuccessAction<T>(
	@JvmField val page: String,
	@JvmField val repository: IqConfigRepositoryImpl<Any?>
) : yq.e_2<IqConfig> {
	/**
	 * The mapped config goes to the page's subject. "orderhistory" and "login" share one subject,
	 * and unknown pages use the default.
	 */
	override fun accept(iqConfig: IqConfig) {
		repository.run {
			when(page) {
				"l2" -> l2Subject.c(iqConfigMapper.convert(iqConfig))
				"l3" -> l3Subject.c(iqConfigMapper.convert(iqConfig))
				"l4" -> l4Subject.c(iqConfigMapper.convert(iqConfig))
				"orderhistory", "login" -> loginSubject.c(iqConfigMapper.convert(iqConfig))
				else -> defaultSubject.c(iqConfigMapper.convert(iqConfig))
			}
		}
	}
}
