package app.checkout

import app.logging.Logger
import app.rx.Consumer

class PayCompletionConsumer<T>(private val presenter: MembershipViewModel): Consumer<T> {
	override fun accept(initial: T) {
		Logger.log("getPayCompletionStream : ${initial as String}")
		// Values that are not String throw ClassCastException before forwarding.
		presenter.stringSubject.onNext(initial as String)
	}
}
