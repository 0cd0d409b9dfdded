package onboarding

import app.category.OnboardingCategoryModel
import app.config.SharedHolder
import yq.Consumer

class CategoryListConsumer<T>(private val viewModel: OnboardingViewModel) : Consumer<T> {
    override fun accept(t: T) {
        // Items are assigned before the event fires, so listeners read the new list.
        viewModel.genderItems = t as MutableList<OnboardingCategoryModel>
        viewModel.selectionChangedEvent.c(SharedHolder)
    }
}
