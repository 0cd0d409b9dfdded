/*
 * Shows content only when the received Boolean is false and the empty state is not suppressed.
 */
package onboarding

import io.reactivex.rxjava3.functions.Consumer

class EmptyStateConsumer<T : Any>(private val viewModel: OnboardingViewModel2, private val suppressEmptyState: Boolean) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.contentVisibility.set((t as Boolean).not() && suppressEmptyState.not())
    }
}
