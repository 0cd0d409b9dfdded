package app.paging

import gp.l_2

internal class ClearPendingAction(
        private val controller: l_2
) : () -> Unit {

    override fun invoke() {
        with(controller) {
            d?.apply {
                // The flag is reset before the call, so a second invoke passes nothing again.
                if (controller.h) {
                    controller.h = false

                    controller.p(controller.v(), i())
                }
            }
            // d is cleared even when the flag was already false.
            d = null
        }
    }
}
