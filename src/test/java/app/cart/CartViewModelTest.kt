/*
 * Checks CartViewModel.updateButtonStates. Select-all stays off with one item and turns on with
 * two when the flag is true. Checkout simply follows the flag.
 */
package app.cart

import org.junit.Assert.assertEquals
import org.junit.Test

class CartViewModelTest {
    @Test
    fun selectAllNeedsTwoItemsWhileCheckoutFollowsTheSelection() {
        val viewModel = CartViewModel()
        viewModel.items.add("only")
        viewModel.updateButtonStates(true)
        assertEquals(false, viewModel.selectAllEnabled.get())
        assertEquals(true, viewModel.checkoutEnabled.get())
        viewModel.items.add("second")
        viewModel.updateButtonStates(true)
        assertEquals(true, viewModel.selectAllEnabled.get())
        // With the flag false, both buttons go off even with two items.
        viewModel.updateButtonStates(false)
        assertEquals(false, viewModel.selectAllEnabled.get())
        assertEquals(false, viewModel.checkoutEnabled.get())
    }
}
