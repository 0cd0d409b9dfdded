package app.model.selection

import product.ProductColor

class SelectionChangeCallback(val holder: h1.o_2<*>,
                              val listener: (VariationType, Any?) -> Unit) : h1.k_2.a_2() {
    /**
     * Any sender that is not an h1.o_2 throws. Otherwise COLOR is always reported, with the
     * ProductColor name from sender.b, or null.
     */
    override fun e(i: Int, sender: h1.k_2) {
        if (sender !is h1.o_2<*>) {
            throw IllegalStateException("onPropertyChanged called with sender: ${sender::class.java.simpleName} " +
                    "which is not holder of listener: $holder")
        }
        listener(VariationType.COLOR, (sender.b as ProductColor?)?.name)
    }
}
