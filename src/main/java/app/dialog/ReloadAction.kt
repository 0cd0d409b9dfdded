/*
 * Callback that calls reload on the owning fragment's view model when invoked.
 */
package app.dialog

class ReloadAction(private val owner: StoreModeFragment) : () -> Unit {
    override fun invoke() {
        owner.viewModel.reload()
    }
}
