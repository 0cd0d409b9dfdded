/*
 * Runs on each successful response: it converts the IqConfig with the repository's iqConfigMapper
 * and emits the result on the subject for page, using the repository's shared page mapping.
 */
package iq.config

import com.quamenix.data.iq.entity.IqConfig
import io.reactivex.rxjava3.functions.Consumer

class IqConfigSuccessAction<T>(
	@JvmField val page: String,
	@JvmField val repository: IqConfigRepositoryImpl<Any>
) : Consumer<IqConfig> {
	override fun accept(iqConfig: IqConfig) {
		repository.run {
			when(page) {
				"l2" -> l2Subject.onNext(iqConfigMapper.convert(iqConfig))
				"l3" -> l3Subject.onNext(iqConfigMapper.convert(iqConfig))
				"l4" -> l4Subject.onNext(iqConfigMapper.convert(iqConfig))
				"orderhistory", "login" -> loginSubject.onNext(iqConfigMapper.convert(iqConfig))
				else -> defaultSubject.onNext(iqConfigMapper.convert(iqConfig))
			}
		}
	}
}
