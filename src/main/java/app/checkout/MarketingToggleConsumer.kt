package app.checkout

import app.rx.Consumer

class MarketingToggleConsumer<T>(private val presenter: MembershipViewModel) : Consumer<T> {
	override fun accept(initial: T) {
		// Values that are not Boolean throw ClassCastException here.
		presenter.loginStateSubject.onNext(initial as Boolean)
	}
}
