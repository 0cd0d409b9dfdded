/*
 * Logs each emitted value and forwards it to the view model's string subject. Values that are not
 * strings fail the cast.
 */
package app.checkout

import app.logging.Logger
import io.reactivex.rxjava3.functions.Consumer

class PayCompletionConsumer<T : Any>(private val presenter: MembershipViewModel): Consumer<T> {
	override fun accept(initial: T) {
		Logger.log("getPayCompletionStream : ${initial as String}")
		presenter.stringSubject.onNext(initial as String)
	}
}
