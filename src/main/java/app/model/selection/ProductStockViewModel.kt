/*
 * Holds two event streams and a data-binding loading flag that starts false, with no logic of its
 * own; the product view model is kept and also handed to the base class.
 */
package app.model.selection

import app.config.SharedHolder
import app.product5.ProductViewModel
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject

class ProductStockViewModel(val productUseCase: ProductViewModel) : BaseViewModel(productUseCase) {

    val stockSubject: PublishSubject<SharedHolder> = PublishSubject.create()
    val apiSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Exposes isLoading as a plain Java field for binding code.
     */
    @JvmField
    val isLoading = ObservableBoolean(false)
}
