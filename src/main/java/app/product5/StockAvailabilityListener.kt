package app.product5

import h1.k_2
import h1.o_2

class StockAvailabilityListener(
    private val observableField: o_2<*>,
    private val viewModel: ProductDetailViewModel2
) : k_2.a_2() {

    /**
     * Throws if the sender is not an o_2.
     */
    override fun e(i: Int, sender: k_2) {
        if (sender !is o_2<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName}" +
                        " which is not holder of listener: $observableField"
            )
        }

        // True only for a non-zero id; a null state or null id counts as 0.
        viewModel.districtState.s((viewModel.availabilityState.b?.id ?: 0) != 0)
    }
}
