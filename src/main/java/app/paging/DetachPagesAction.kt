/*
 * Each call removes the footer of the Groupie Section it wraps.
 */
package app.paging

import com.xwray.groupie.Section

internal class DetachPagesAction(
        private val controller: Section
) : () -> Unit {

    override fun invoke() {
        controller.removeFooter()
    }
}
