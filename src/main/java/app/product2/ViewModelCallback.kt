/*
 * Posts an empty navigation event to the image fragment's view model.
 */
package app.product2

import app.config.EmptyEvent

class ViewModelCallback(_this: ProductImageFragment) : () -> Unit {
    val fragment = _this
    override fun invoke() {
        fragment.viewModel.navigationEvents.post(EmptyEvent)
    }
}
