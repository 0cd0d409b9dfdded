package app.product5

import app.config.SharedHolder
import app.viewmodel.BaseViewModel
import com.quamenix.data.collection.entity.BackInStock
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds streams for messages, email input and back-in-stock results; the use case also goes to the
 * base class.
 */
class BackInStockViewModel(
    private val useCase: ProductViewModel
): BaseViewModel(useCase) {
    @JvmField
    val messages: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val emailStream: PublishSubject<String> = androidx.activity.b_2.p("create(...)")
    val backInStockResults = androidx.databinding.ObservableField<BackInStock>()

    /** The product use case, whose back-in-stock stream reports a finished registration. */
    val useCase32: ProductViewModel
        get() = useCase

    /** Each finished back-in-stock registration, from the product use case. */
    val registrationCompleted: io.reactivex.rxjava3.core.Observable<Any>
        get() = useCase.observeBackInStock().cast(Any::class.java)
}
