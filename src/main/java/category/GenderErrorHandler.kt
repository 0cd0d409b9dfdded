/*
 * On any error, emits false to the view model's loadingSubject.
 */
package category

import kotlin.jvm.internal.Lambda

class GenderErrorHandler(private val viewModel: GenderViewModel) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.loadingSubject.onNext(false)
    }
}
