package app.favorite

import app.home.HomeViewModel2
import app.product4.ProductRepository
import app.product4.ProductRepositoryImpl
import io.reactivex.rxjava3.functions.Action

/**
 * Action shared by several callers; [kind] selects what runs on [target]:
 * - kind 0: emits the pending index that follows [value].
 * - kind 1 and 2: stores [value] as the home spinner gender and emits it.
 * - any other kind: selects position [value] on the home view model and, for a 1-based
 *   position inside its section list, that section's id.
 */
internal class DeferredAction(private val target: Any, private val value: Int, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val counter = target as FavoriteRepositoryImpl.PendingCounter
                // Advances the shared index past the finished operation so the one waiting for
                // value + 1 can start.
                counter.pendingSubject.onNext(value + 1)
            }
            1 -> {
                val repo = target as ProductRepository
                repo.sharedPreferences.edit().putInt("product_home_spinner_gender", value).apply()
                repo.genderSubject.onNext(value)
            }
            2 -> {
                val repo = target as ProductRepositoryImpl
                // apply() writes the preference asynchronously, and the subject emits without
                // waiting for the write.
                repo.sharedPreferences.edit().putInt("product_home_spinner_gender", value).apply()
                repo.spinnerGenderSubject.onNext(value)
            }
            else -> {
                val model = target as HomeViewModel2
                model.homeUseCase.setSelectedPosition(value)
                // value is a 1-based section position, so 1 selects sections[0]. A value of 0 or
                // one past the list only sets the position.
                if (model.sections.isNotEmpty() && value <= model.sections.size && value > 0) {
                    val targetId = model.sections[value - 1].id
                    model.homeUseCase.setSelectedSectionId(targetId)
                }
            }
        }
    }
}
