/*
 * Sends a failed config load as onError to the repository subject for page; a subject that has
 * received onError is terminated and ignores later values.
 */
package iq.config

import io.reactivex.rxjava3.functions.Consumer

class IqConfigErrorAction<T>(
	@JvmField val page: String,
	@JvmField val repository: IqConfigRepositoryImpl<Any>
) : Consumer<Throwable> {
	override fun accept(throwable: Throwable) {
		repository.run {
			when(page) {
				"l2" -> l2Subject.onError(throwable)
				"l3" -> l3Subject.onError(throwable)
				"l4" -> l4Subject.onError(throwable)
				"orderhistory", "login" -> loginSubject.onError(throwable)
				else -> defaultSubject.onError(throwable)
			}
		}
	}
}
