/*
 * Retry callback that passes setFilterEnabled(true, true) to the view model's execute.
 */
package search.suggest

class ReloadAction(
    val owner: SearchViewModel
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = this.owner
        viewModel.execute(viewModel.productDataManager.setFilterEnabled(true, true))
    }
}
