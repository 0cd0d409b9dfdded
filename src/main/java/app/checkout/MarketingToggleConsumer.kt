/*
 * Forwards each emitted value, cast to Boolean, to the view model's login-state subject.
 */
package app.checkout

import io.reactivex.rxjava3.functions.Consumer

class MarketingToggleConsumer<T : Any>(private val presenter: MembershipViewModel) : Consumer<T> {
	override fun accept(initial: T) {
		presenter.loginStateSubject.onNext(initial as Boolean)
	}
}
