package app.paging

import gp.l_2

/**
 * Wraps the controller call as a function object so it fits where a () -> Unit is expected.
 */
internal class RefreshAction(
        private val controller: l_2
) : () -> Unit {

    override fun invoke() {
        controller.A()
    }
}
