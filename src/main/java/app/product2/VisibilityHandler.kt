/*
 * Sets the image fragment's button state from visibility: true only at exactly 0 percent, ignoring
 * top and bottom.
 */
package app.product2

class VisibilityHandler(_this: ProductImageFragment) : (Int, Int, Float) -> Unit {

    val fragment: ProductImageFragment = _this

    override fun invoke(top: Int, bottom: Int, visibilityPercentage: Float) {
        val isBack = visibilityPercentage == 0f
        if (isBack) {
            fragment.viewModel.updateButtonStates(true)
        } else {
            fragment.viewModel.updateButtonStates(false)
        }
    }
}
