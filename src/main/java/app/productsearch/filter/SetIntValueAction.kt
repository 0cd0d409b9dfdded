/*
 * Writes the received value into sortOptionState; a null value throws NullPointerException.
 */
package app.productsearch.filter

internal class SetIntValueAction(
    private val fragment: FilterFragment,
) : (Int?) -> Unit {

    override fun invoke(value: Int?) {
        fragment.productListViewModel.sortOptionState.set(value!!)
    }
}
