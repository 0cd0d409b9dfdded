/*
 * Stores a received list as the view model's gender items, then emits Continue on
 * selectionChangedEvent so that listeners find the list already stored.
 */
package onboarding

import app.category.OnboardingCategoryModel
import app.config.SharedHolder
import io.reactivex.rxjava3.functions.Consumer

class CategoryListConsumer<T : Any>(private val viewModel: OnboardingViewModel) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.genderItems = t as MutableList<app.category.OnboardingGenderModel>
        viewModel.selectionChangedEvent.onNext(app.config.Continue)
    }
}
