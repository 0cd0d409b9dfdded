/*
 * Writes each emitted index into the view model's indexEvents, and ObservableInt notifies
 * listeners only when the value changes.
 */
package app.storesetting

class IndexSelectedFunction(private val viewModel: StoreViewModel) : (Int) -> Unit {
    override fun invoke(it: Int) {
        viewModel.indexEvents.set(it)
    }
}
