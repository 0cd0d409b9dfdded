package app.product5

import app.config.SharedHolder
import app.viewmodel.BaseViewModel
import com.quamenix.data.collection.entity.BackInStock
import tr.b_2

/**
 * Holds streams for messages, email input and back-in-stock results; the use case also goes to the
 * base class.
 */
class BackInStockViewModel(
    private val useCase: ProductViewModel
): BaseViewModel(useCase) {
    val messages: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")
    val emailStream: b_2<String> = androidx.activity.b_2.p("create(...)")
    val backInStockResults = h1.o_2<BackInStock>()
}
