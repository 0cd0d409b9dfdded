package app.paging

import gp.l_2

internal class DetachPagesAction(
        private val controller: l_2
) : () -> Unit {

    override fun invoke() {
        with(controller) {
            c?.apply {
                h(controller)

                // The count is read before and after c is cleared, so both sizes are known.
                val oldCount = controller.t()
                controller.c = null
                val newCount = controller.t()

                // A zero count is skipped, so no empty range is passed on.
                if (oldCount > 0) {
                    controller.p(controller.w(), oldCount)
                }
                if (newCount > 0) {
                    controller.o(controller.w(), newCount)
                }
            }
            Unit
        }
    }
}
