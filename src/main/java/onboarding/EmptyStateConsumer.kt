package onboarding

import yq.Consumer

class EmptyStateConsumer<T>(private val viewModel: OnboardingViewModel2, private val suppressEmptyState: Boolean) : Consumer<T> {
    override fun accept(t: T) {
        // Content shows only when t is false and suppressEmptyState is false.
        viewModel.contentVisibility.set((t as Boolean).not() && suppressEmptyState.not())
    }
}
