/*
 * Exposes dismiss and retry signals for a product selection screen, built on
 * ProductSelectionUseCase, which declares no members of its own.
 */
package product.selection

import app.config.Signal
import app.viewmodel.BaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductSelectionViewModel(
    val useCase: ProductSelectionUseCase,
) : BaseViewModel(useCase) {

    //region Observables
    val dismissSignal: PublishSubject<Signal> = PublishSubject.create()
    val retrySignal: PublishSubject<Signal> = PublishSubject.create()
    //endregion
}
